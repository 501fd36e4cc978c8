package app.folder;

import app.text.ComposeTextUtils;
import app.transfer.ColorScheme;
import app.transfer.Icon;
import app.transfer.LocalContentColor;
import app.transfer.LocalTypography;
import app.transfer.Text;
import app.transfer.Typography;
import app.transfer2.DiscoveredDevice;
import app.transfer2.TransferStatus;
import callback.TernaryCallback;
import checks.Checks;
import core.Done;
import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.ObservableState;
import runtime.PathBuilder;
import style.TextStyleValue;

import java.util.ArrayList;
import java.util.List;

/**
 * Card, list-item and button bodies chosen by kind. captured must be a FileInfo for 0, an
 * ObservableState of TransferStatus for 1, a DiscoveredDevice for 2, and a List for the default
 * kind.
 */
public final class CardContentLambda implements TernaryCallback {
    public final int kind;
    public final Object captured;

    public CardContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        final ui.EmptyModifier modifier = ui.EmptyModifier.INSTANCE;
        final Done done = Done.INSTANCE;
        final Object captured = this.captured;
        switch (kind) {
            case 0: {
                layout.CardScope scope = (layout.CardScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.requireParam(scope, "$this$Card");
                // The body is skipped only when the masked flags equal 16 and the composer reports
                // it can skip. Otherwise every node below is emitted again.
                if ((changed & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.Modifier padded = androidx.compose.foundation.layout.Paddings.padding(modifier, 14);
                    ui.VerticalAlignment vertical = ui.Alignments.CENTER;
                    // This column is the outer node. It holds the icon, the spacer and the inner
                    // box.
                    layout.MeasurePolicy policy = layout.Layouts.columnPolicy(layout.HorizontalAlignments.START, vertical, composer, 48);
                    int cg = composer.currentGroupKey;
                    CompositionContext cctx = composer.currentCompositionContext();
                    ui.Modifier materialized = ui.ModifierUtils.materialize(composer, padded);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    boolean isApplier = composer.applier instanceof Applier;
                    // If throwInvalidApplier returns, "throw null" still ends this path by raising
                    // NullPointerException.
                    if (!isApplier) {
                        ComposerUpdater.throwInvalidApplier();
                        throw null;
                    }
                    // Each startNode must be matched by one of the endReplaceable calls at the
                    // end, innermost first.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setArranger = NodeSetters.SET_MODIFIER;
                    ComposerUpdater.set(composer, policy, setArranger);
                    NodeSetter setDensity = NodeSetters.SET_DENSITY;
                    ComposerUpdater.set(composer, cctx, setDensity);
                    NodeSetter setArrangement = NodeSetters.SET_KEY_BLOCK;
                    // The key block is rewritten only when inserting or when the remembered key
                    // differs, so an unchanged node is not updated again.
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(cg))) {
                        util.MathUtils.updateIfChanged(cg, composer, cg, setArrangement);
                    }
                    NodeSetter setAlignment = NodeSetters.SET_CONTENT;
                    ComposerUpdater.set(composer, materialized, setAlignment);
                    vector.VectorImage vec = placeholder.Placeholders.empty();
                    ui.Modifier iconMod = androidx.compose.foundation.layout.Sizes.size(modifier, 36);
                    CompositionLocal local = LocalContentColor.KEY;
                    ColorScheme cs = (ColorScheme) composer.consume(local);
                    app.transfer.Icon.show(vec, null, iconMod, cs.primary, composer, 48 | 384, 0);
                    layout.Spacers.spacer(composer, androidx.compose.foundation.layout.Sizes.height(10));
                    // The inner box holds the file name above its formatted size.
                    layout.BoxMeasurePolicy boxPolicy = layout.Boxes.policy(composer);
                    int cg2 = composer.currentGroupKey;
                    CompositionContext cctx2 = composer.currentCompositionContext();
                    ui.Modifier materialized2 = ui.ModifierUtils.materialize(composer, modifier);
                    // isApplier was computed once above, so this repeat check passes whenever the
                    // first one did.
                    if (!isApplier) {
                        ComposerUpdater.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, boxPolicy, setArranger);
                    ComposerUpdater.set(composer, cctx2, setDensity);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(cg2))) {
                        util.MathUtils.updateIfChanged(cg2, composer, cg2, setArrangement);
                    }
                    ComposerUpdater.set(composer, materialized2, setAlignment);
                    FileInfo fi = (FileInfo) captured;
                    String name = fi.name;
                    local = LocalTypography.KEY;
                    Typography typo = (Typography) composer.consume(local);
                    Text.draw(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typo.bodyLarge, composer, 0, 0, 65534);
                    String sizeText = ComposeTextUtils.formatBytes(fi.size);
                    local = LocalTypography.KEY;
                    typo = (Typography) composer.consume(local);
                    TextStyleValue style = typo.labelSmall;
                    CompositionLocal local2 = LocalContentColor.KEY;
                    ColorScheme cs2 = (ColorScheme) composer.consume(local2);
                    Text.draw(sizeText, null, cs2.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65530);
                    // Two ends close the box and then the column, in reverse order of their
                    // startNode calls.
                    composer.endReplaceable(true);
                    composer.endReplaceable(true);
                }
                return done;
            }
            case 1: {
                lazy.ItemScope scope = (lazy.ItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.requireParam(scope, "$this$item");
                if ((changed & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The state is read on every recomposition of this item, and its current value
                    // is passed with zero flags.
                    ComposeTextUtils.showStatusIcon(((TransferStatus) ((ObservableState) captured).getValue()), composer, 0);
                }
                return done;
            }
            case 2: {
                layout.CardScope scope = (layout.CardScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.requireParam(scope, "$this$Card");
                if ((changed & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ui.Modifier padded = androidx.compose.foundation.layout.Paddings.padding(modifier, 14);
                    ui.VerticalAlignment vertical = ui.Alignments.CENTER;
                    layout.MeasurePolicy policy = layout.Layouts.columnPolicy(layout.HorizontalAlignments.START, vertical, composer, 48);
                    int cg = composer.currentGroupKey;
                    CompositionContext cctx = composer.currentCompositionContext();
                    ui.Modifier materialized = ui.ModifierUtils.materialize(composer, padded);
                    NodeFactory factory = NodeSetters.CONSTRUCTOR;
                    boolean isApplier = composer.applier instanceof Applier;
                    if (!isApplier) {
                        ComposerUpdater.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setArranger = NodeSetters.SET_MODIFIER;
                    ComposerUpdater.set(composer, policy, setArranger);
                    NodeSetter setDensity = NodeSetters.SET_DENSITY;
                    ComposerUpdater.set(composer, cctx, setDensity);
                    NodeSetter setArrangement = NodeSetters.SET_KEY_BLOCK;
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(cg))) {
                        util.MathUtils.updateIfChanged(cg, composer, cg, setArrangement);
                    }
                    NodeSetter setAlignment = NodeSetters.SET_CONTENT;
                    ComposerUpdater.set(composer, materialized, setAlignment);
                    DiscoveredDevice device = (DiscoveredDevice) captured;
                    vector.VectorImage vec;
                    // The comparison is exact, so platforms such as "PC" or "Pc" get the default
                    // icon.
                    boolean isPc = Checks.areEqual(device.platform, "pc");
                    if (isPc) {
                        // The computer icon is built once and cached.
                        vec = com.google.android.gms.internal.play_billing.CachedIcons.computerIcon;
                        // Built on first use and stored in a static field that later compositions
                        // reuse.
                        if (vec == null) {
                            vector.ImageVectorBuilder vectorBuilder = new vector.ImageVectorBuilder("Filled.Computer");
                            int defaultTint = vector.VectorDefaults.DEFAULT_VALUE;
                            graphics.SolidBrush brush = new graphics.SolidBrush(graphics.Colors.BLACK);
                            PathBuilder pathBuilder = new PathBuilder(1);
                            pathBuilder.moveTo(20.0F, 18.0F);
                            pathBuilder.curveTo(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                            pathBuilder.lineTo(22.0F, 6.0F);
                            pathBuilder.curveTo(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            ArrayList nodes = pathBuilder.nodes;
                            nodes.add(new vector.RelativeHorizontalTo(4.0F));
                            pathBuilder.curveTo(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.verticalLineTo(10.0F);
                            pathBuilder.curveTo(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            nodes.add(new vector.RelativeHorizontalTo(0.0F));
                            pathBuilder.verticalLineTo(2.0F);
                            pathBuilder.horizontalLineTo(24.0F);
                            pathBuilder.verticalLineTo(-2.0F);
                            pathBuilder.horizontalLineTo(-4.0F);
                            pathBuilder.close();
                            pathBuilder.moveTo(4.0F, 6.0F);
                            pathBuilder.horizontalLineTo(16.0F);
                            pathBuilder.verticalLineTo(10.0F);
                            nodes.add(new vector.RelativeHorizontalTo(4.0F));
                            nodes.add(new vector.RelativeVerticalTo(6.0F));
                            pathBuilder.close();
                            vector.ImageVectorBuilder.addPath(vectorBuilder, nodes, brush);
                            vec = vectorBuilder.build();
                            com.google.android.gms.internal.play_billing.CachedIcons.computerIcon = vec;
                        }
                    } else {
                        vec = icons.AppIcons.defaultIcon();
                    }
                    CompositionLocal local = LocalContentColor.KEY;
                    ColorScheme cs = (ColorScheme) composer.consume(local);
                    app.transfer.Icon.show(vec, null, null, cs.secondary, composer, 48, 4);
                    layout.Spacers.spacer(composer, androidx.compose.foundation.layout.Sizes.height(10));
                    ui.Modifier fillMod = layout.ButtonScope.fillWidth();
                    // This box fills the width and holds the device name and the address line.
                    layout.BoxMeasurePolicy boxPolicy = layout.Boxes.policy(composer);
                    int cg2 = composer.currentGroupKey;
                    CompositionContext cctx2 = composer.currentCompositionContext();
                    ui.Modifier materialized2 = ui.ModifierUtils.materialize(composer, fillMod);
                    if (!isApplier) {
                        ComposerUpdater.throwInvalidApplier();
                        throw null;
                    }
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, boxPolicy, setArranger);
                    ComposerUpdater.set(composer, cctx2, setDensity);
                    if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(cg2))) {
                        util.MathUtils.updateIfChanged(cg2, composer, cg2, setArrangement);
                    }
                    ComposerUpdater.set(composer, materialized2, setAlignment);
                    local = LocalTypography.KEY;
                    Typography typo = (Typography) composer.consume(local);
                    TextStyleValue style = typo.bodyLarge;
                    Text.draw(device.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 65534);
                    // Example: host "laptop", port 8000 and platform "pc" give "laptop:8000  •
                    // pc".
                    String sub = device.host + ":" + device.port + "  •  " + device.platform;
                    local = LocalTypography.KEY;
                    typo = (Typography) composer.consume(local);
                    TextStyleValue labStyle = typo.labelSmall;
                    CompositionLocal local2 = LocalContentColor.KEY;
                    ColorScheme cs2 = (ColorScheme) composer.consume(local2);
                    Text.draw(sub, null, cs2.onSurface, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labStyle, composer, 0, 0, 65530);
                    // Closes the text box only. The send icon below becomes the column's next
                    // child, after the box.
                    composer.endReplaceable(true);
                    // The send icon is built once and cached.
                    vector.VectorImage sendVec = com.google.android.gms.internal.play_billing.CachedIcons.sendIcon;
                    // Built once like the computer icon. The path starts at (2.01, 21), goes to
                    // (23, 12) and (2.01, 3), then (2, 10), then relatively to (17, 12) and (2,
                    // 14), and closes.
                    if (sendVec == null) {
                        vector.ImageVectorBuilder sendBuilder = new vector.ImageVectorBuilder("Filled.Send");
                        int tint = vector.VectorDefaults.DEFAULT_VALUE;
                        graphics.SolidBrush sBrush = new graphics.SolidBrush(graphics.Colors.BLACK);
                        ArrayList sNodes = new ArrayList(32);
                        sNodes.add(new vector.MoveTo(2.01F, 21.0F));
                        sNodes.add(new vector.LineTo(23.0F, 12.0F));
                        sNodes.add(new vector.LineTo(2.01F, 3.0F));
                        sNodes.add(new vector.LineTo(2.0F, 10.0F));
                        sNodes.add(new vector.RelativeLineTo(15.0F, 2.0F));
                        sNodes.add(new vector.RelativeLineTo(-15.0F, 2.0F));
                        sNodes.add(vector.Close.CLOSE);
                        vector.ImageVectorBuilder.addPath(sendBuilder, sNodes, sBrush);
                        sendVec = sendBuilder.build();
                        com.google.android.gms.internal.play_billing.CachedIcons.sendIcon = sendVec;
                    }
                    CompositionLocal local3 = LocalContentColor.KEY;
                    ColorScheme cs3 = (ColorScheme) composer.consume(local3);
                    long tint2 = cs3.secondary;
                    app.transfer.Icon.show(sendVec, "Send", androidx.compose.foundation.layout.Sizes.size(modifier, 20), tint2, composer, 384 | 48, 0);
                    // Closes the outer column opened at the top of this branch.
                    composer.endReplaceable(true);
                }
                return done;
            }
            default: {
                layout.ButtonScope scope = (layout.ButtonScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Checks.requireParam(scope, "$this$Button");
                if ((changed & 0x51) == 16 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    app.transfer.Icon.show(placeholder.Placeholders.empty(), null, null, 0L, composer, 48, 12);
                    layout.Spacers.spacer(composer, androidx.compose.foundation.layout.Sizes.height(4));
                    String textS;
                    List list = (List) captured;
                    // An empty list and a non-empty list pick different label resources.
                    boolean empty = list.isEmpty();
                    if (empty) {
                        // Each branch opens a replaceable group with its own key, so switching
                        // between empty and non-empty replaces the label group instead of reusing
                        // it.
                        composer.startReplaceableGroup(885817777);
                        textS = res.Strings.resource(2131492871, composer);
                    } else {
                        composer.startReplaceableGroup(885819058);
                        textS = res.Strings.resource(2131492870, composer);
                    }
                    // One end closes whichever group was opened above.
                    composer.endReplaceable(false);
                    app.transfer.Text.draw(textS, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return done;
            }
        }
    }
}
