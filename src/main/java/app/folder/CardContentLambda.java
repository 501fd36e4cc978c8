/*
 * Supplies the bodies of four Compose slots, chosen by kind: a file card with a list icon, the
 * file name and its formatted size; a lazy-list item that shows the status icon for the current
 * ReceiveState; a device card with a computer or phone icon, the device name, an address line and
 * a send icon; and a button body with a list icon and a label that depends on whether the captured
 * list is empty. Every body first tests the changed flags and may skip all of its work. Rows and
 * columns are emitted by hand: each node is started, created or reused, given its measure policy,
 * locals, key hash and modifier, filled with children and then ended.
 */
package app.folder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;
import androidx.compose.material.icons.automirrored.filled.SendKt;
import androidx.compose.material.icons.filled.PhoneKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;

import app.text.ComposeTextUtils;
import app.transfer.ComposeBridge;
import app.transfer2.DiscoveredDevice;
import app.transfer2.ReceiveState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Card, list-item and button bodies chosen by kind. captured must be a FileInfo for 0, a
 * State of ReceiveState for 1, a DiscoveredDevice for 2, and a List for the default
 * kind.
 */
public final class CardContentLambda implements Function3 {
    /** The Filled.Computer icon, built on first use. */
    private static ImageVector computerIcon;

    /**
     * Selects the body in invoke; 0, 1 and 2 have their own branches and every other value,
     * negative ones included, takes the button branch.
     */
    public final int kind;
    /**
     * Cast only when the chosen body runs, so a value of the wrong type fails with
     * ClassCastException at composition time, not in the constructor.
     */
    public final Object captured;

    public CardContentLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Called by the slot with its receiver scope, the Composer and the boxed changed flags, and
     * returns Unit on every path. p1 must match the branch, a ColumnScope for 0 and 2, a
     * LazyItemScope for 1 and a RowScope otherwise, or its cast throws before any UI is emitted.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The empty modifier chain that every padding, size, width and weight below starts from.
        final Modifier.Companion modifier = Modifier.Companion;
        final Unit done = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // 0x51 is 81, and the body is skipped only when the masked flags equal exactly 16
                // and the composer allows skipping. With changed 16 the test holds and the earlier
                // output is kept; with changed 17, 17 & 81 is 17, so the body runs again.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padded = ComposeBridge.padding(modifier, 14);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    // This row is the outer node. It holds the icon, the spacer and the inner
                    // column.
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    // The key hash, the current locals and the materialized modifier are all taken
                    // before startReusableNode and written onto the node only after it is created
                    // or reused.
                    int rowCompositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, padded);
                    // One constructor factory serves both nodes of this branch; createNode calls
                    // on it only while inserting.
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    boolean isApplier = composer.getApplier() instanceof Applier;
                    // If invalidApplier returns, "throw null" still ends this path by raising
                    // NullPointerException.
                    if (!isApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Each startReusableNode must be matched by one of the endNode calls at the
                    // end, innermost first.
                    composer.startReusableNode();
                    // While inserting, a new layout node is built from the factory; on
                    // recomposition the node already at this position is reused, and only the
                    // setters below touch it.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // The three setters fetched here for the row are reused unchanged for the
                    // inner column's node.
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(composer, rowLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is rewritten only when inserting or when the remembered key
                    // differs, so an unchanged node is not updated again.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowCompositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(rowCompositeKey));
                        composer.apply(Integer.valueOf(rowCompositeKey), setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.set(composer, materializedRow, setModifier);
                    // The icon is 36 in size and tinted with the primary color of the ColorScheme
                    // read from the composition local, so a theme change recomposes it.
                    ImageVector icon = ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE);
                    Modifier iconModifier = ComposeBridge.size(modifier, 36);
                    CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme iconColors = (ColorScheme) composer.consume(local);
                    ComposeBridge.Icon(icon, null, iconModifier, ComposeBridge.getPrimary(iconColors), composer, 48 | 384, 0);
                    // An empty Spacer child separates the icon from the column, as a sibling
                    // inside the row.
                    SpacerKt.Spacer(ComposeBridge.width(modifier, 10), composer, 0);
                    // The inner column holds the file name above its formatted size.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnCompositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    // The column gets the plain empty chain, with no padding or weight, so it is
                    // only as wide as its texts.
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, modifier);
                    // isApplier was computed once for the row, and the column reuses that result
                    // instead of asking the composer again.
                    if (!isApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeBridge.set(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnCompositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(columnCompositeKey));
                        composer.apply(Integer.valueOf(columnCompositeKey), setHash);
                    }
                    ComposeBridge.set(composer, materializedColumn, setModifier);
                    // captured is cast here, after both nodes are open, so this is where a
                    // non-FileInfo value fails.
                    FileInfo file = (FileInfo) captured;
                    String name = file.name;
                    local = TypographyKt.getLocalTypography();
                    Typography typography = (Typography) composer.consume(local);
                    // The name uses bodyLarge and passes 0L for color, leaving the color to the
                    // Text defaults.
                    ComposeBridge.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, typography.getBodyLarge(), composer, 0, 0, 65534);
                    // file.size is formatted by ComposeTextUtils.formatBytes; this card only
                    // displays the string it returns.
                    String sizeText = ComposeTextUtils.formatBytes(file.size);
                    local = TypographyKt.getLocalTypography();
                    typography = (Typography) composer.consume(local);
                    // Typography is read again rather than reusing the earlier value, giving
                    // labelSmall for the size line.
                    TextStyle labelStyle = typography.getLabelSmall();
                    CompositionLocal labelColorLocal = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme labelColors = (ColorScheme) composer.consume(labelColorLocal);
                    // The size line takes the onSurface color from the scheme, while the name
                    // above passes no color.
                    ComposeBridge.Text(sizeText, null, ComposeBridge.getOnSurface(labelColors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    // Two ends close the inner column and then the row, in reverse order of their
                    // startReusableNode calls.
                    composer.endNode();
                    composer.endNode();
                }
                return done;
            }
            case 1: {
                LazyItemScope scope = (LazyItemScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$item");
                // Same skip rule as the card bodies: changed masked with 81 must equal 16 and the
                // composer must be skipping.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Reading the State's value during composition ties this item to that State,
                    // so a new ReceiveState re-runs only this body. captured must be a State whose
                    // value is a ReceiveState, and showStatusIcon receives 0 as its changed flags.
                    ComposeTextUtils.showStatusIcon(((ReceiveState) ((State) captured).getValue()), composer, 0);
                }
                return done;
            }
            case 2: {
                ColumnScope scope = (ColumnScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The same row and inner-column emission as the file card, but with a
                    // platform-dependent icon, a weighted column and a trailing send icon inside
                    // the row.
                    Modifier padded = ComposeBridge.padding(modifier, 14);
                    Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
                    int rowCompositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ComposedModifierKt.materializeModifier(composer, padded);
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    boolean isApplier = composer.getApplier() instanceof Applier;
                    if (!isApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeBridge.set(composer, rowPolicy, setMeasurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeBridge.set(composer, rowLocals, setLocals);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowCompositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(rowCompositeKey));
                        composer.apply(Integer.valueOf(rowCompositeKey), setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeBridge.set(composer, materializedRow, setModifier);
                    // captured is cast here, after the row node is already open.
                    DiscoveredDevice device = (DiscoveredDevice) captured;
                    ImageVector icon;
                    // areEqual is exact and tolerates null, so a null platform or a different
                    // spelling such as "PC" gets the phone icon.
                    boolean isPc = Intrinsics.areEqual(device.platform, "pc");
                    if (isPc) {
                        // The computer icon is built once and cached.
                        icon = computerIcon;
                        if (icon == null) {
                            // A 24 by 24 vector named Filled.Computer, filled with a solid black
                            // brush and the default fill type.
                            ImageVector.Builder vectorBuilder = ComposeBridge.Builder("Filled.Computer", 24.0F, 24.0F, 24.0F, 24.0F);
                            int fillType = VectorKt.getDefaultFillType();
                            SolidColor brush = ComposeBridge.SolidColor(ComposeBridge.getBlack());
                            PathBuilder pathBuilder = new PathBuilder();
                            // First subpath: from (20,18) up the right side to (22,6), across the
                            // top at y 4 and down the left side at x 2, all with corner curves of
                            // 2, then out to x 0 and a base strip from x 0 to 24 between y 18 and
                            // 20.
                            pathBuilder.moveTo(20.0F, 18.0F);
                            pathBuilder.curveToRelative(1.1F, 0.0F, 1.99F, -0.9F, 1.99F, -2.0F);
                            pathBuilder.lineTo(22.0F, 6.0F);
                            pathBuilder.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            List nodes = pathBuilder.getNodes();
                            nodes.add(new PathNode.HorizontalTo(4.0F));
                            pathBuilder.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                            pathBuilder.verticalLineToRelative(10.0F);
                            pathBuilder.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            nodes.add(new PathNode.HorizontalTo(0.0F));
                            pathBuilder.verticalLineToRelative(2.0F);
                            pathBuilder.horizontalLineToRelative(24.0F);
                            pathBuilder.verticalLineToRelative(-2.0F);
                            pathBuilder.horizontalLineToRelative(-4.0F);
                            pathBuilder.close();
                            // Second subpath: the rectangle from (4,6) to (20,16), traced opposite
                            // to the outline so that the default nonzero fill leaves it as a hole.
                            pathBuilder.moveTo(4.0F, 6.0F);
                            pathBuilder.horizontalLineToRelative(16.0F);
                            pathBuilder.verticalLineToRelative(10.0F);
                            nodes.add(new PathNode.HorizontalTo(4.0F));
                            nodes.add(new PathNode.VerticalTo(6.0F));
                            pathBuilder.close();
                            ComposeBridge.addPath(vectorBuilder, nodes, fillType, "", brush);
                            icon = vectorBuilder.build();
                            computerIcon = icon;
                        }
                    } else {
                        // Every platform other than exactly "pc" uses the Material phone icon.
                        icon = PhoneKt.getPhone(Icons.Filled.INSTANCE);
                    }
                    CompositionLocal local = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme iconColors = (ColorScheme) composer.consume(local);
                    // Both device icons get the secondary tint, and no size modifier is passed,
                    // unlike the file card's 36.
                    ComposeBridge.Icon(icon, null, null, ComposeBridge.getSecondary(iconColors), composer, 48, 4);
                    SpacerKt.Spacer(ComposeBridge.width(modifier, 10), composer, 0);
                    // weight comes from RowScopeInstance because this lambda's receiver is the
                    // card's ColumnScope. It only takes effect because the column is emitted as a
                    // child of the row above, and with fill true it pushes the send icon to the
                    // row's end.
                    Modifier remainingWidth = RowScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
                    // This column takes the row's remaining width and holds the name and address line.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int columnCompositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ComposedModifierKt.materializeModifier(composer, remainingWidth);
                    if (!isApplier) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, columnPolicy, setMeasurePolicy);
                    ComposeBridge.set(composer, columnLocals, setLocals);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnCompositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(columnCompositeKey));
                        composer.apply(Integer.valueOf(columnCompositeKey), setHash);
                    }
                    ComposeBridge.set(composer, materializedColumn, setModifier);
                    local = TypographyKt.getLocalTypography();
                    Typography typography = (Typography) composer.consume(local);
                    TextStyle nameStyle = typography.getBodyLarge();
                    ComposeBridge.Text(device.name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, nameStyle, composer, 0, 0, 65534);
                    // Example: host h, port 9000 and platform pc give "h:9000  •  pc", with two
                    // spaces on each side of the bullet; a null host or platform is written as
                    // "null".
                    String addressLine = device.host + ":" + device.port + "  •  " + device.platform;
                    local = TypographyKt.getLocalTypography();
                    typography = (Typography) composer.consume(local);
                    TextStyle labelStyle = typography.getLabelSmall();
                    CompositionLocal labelColorLocal = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme labelColors = (ColorScheme) composer.consume(labelColorLocal);
                    ComposeBridge.Text(addressLine, null, ComposeBridge.getOnSurface(labelColors), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    // Closes the text column only. The send icon below becomes the row's next
                    // child, after the column.
                    composer.endNode();
                    // The core Send icon; its getter builds it once and caches it.
                    ImageVector sendIcon = SendKt.getSend(Icons.AutoMirrored.Filled.INSTANCE);
                    CompositionLocal sendColorLocal = ColorSchemeKt.getLocalColorScheme();
                    ColorScheme sendColors = (ColorScheme) composer.consume(sendColorLocal);
                    long sendTint = ComposeBridge.getSecondary(sendColors);
                    // Unlike the other icons in this class, this one has a content description, so
                    // accessibility services read it as Send.
                    ComposeBridge.Icon(sendIcon, "Send", ComposeBridge.size(modifier, 20), sendTint, composer, 384 | 48, 0);
                    // Closes the outer row opened at the top of this branch.
                    composer.endNode();
                }
                return done;
            }
            default: {
                RowScope scope = (RowScope) p1;
                Composer composer = (Composer) p2;
                int changed = ((Number) p3).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Button");
                // Same skip test as the other bodies; when it holds, neither the icon nor the
                // label is recomposed.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ComposeBridge.Icon(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
                    // A 4-wide Spacer separates the icon from the label inside the button's row.
                    SpacerKt.Spacer(ComposeBridge.width(modifier, 4), composer, 0);
                    String label;
                    List selectedFiles = (List) captured;
                    // captured must be a List here, and only its emptiness is used, to choose
                    // between two string resources.
                    boolean empty = selectedFiles.isEmpty();
                    if (empty) {
                        // Each branch opens its own replaceable group with a distinct key, so
                        // flipping between empty and non-empty replaces the group's slots instead
                        // of mixing the two stringResource calls. The single endReplaceableGroup
                        // after the if closes whichever group was opened.
                        composer.startReplaceableGroup(885817777);
                        label = StringResources_androidKt.stringResource(2131492871, composer, 0);
                    } else {
                        composer.startReplaceableGroup(885819058);
                        label = StringResources_androidKt.stringResource(2131492870, composer, 0);
                    }
                    composer.endReplaceableGroup();
                    // style is null here, unlike the card texts, so the label is not given a
                    // Typography style by this code.
                    ComposeBridge.Text(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return done;
            }
        }
    }
}
