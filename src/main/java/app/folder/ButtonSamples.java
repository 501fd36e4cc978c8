package app.folder;

import app.transfer.Text;
import app.transfer.Icon;
import app.transfer.Divider;
import app.transfer.CircularProgressIndicator;
import app.transfer.Typography;
import app.transfer.LocalTypography;
import app.transfer.ColorScheme;
import app.transfer.LocalContentColor;

import app.compose.Applier;
import app.compose.Composer;
import app.compose.ComposerUpdater;
import app.compose.CompositionContext;
import app.compose.CompositionLocal;
import app.compose.PathBuilder;

import app.layout.ArrangementHolder;
import app.layout.BoxLayout;
import app.layout.ButtonScope;
import app.layout.CardScope;
import app.layout.MeasurePolicy;
import app.layout.Spacer;
import app.lazy.ListScope;

import app.ui.Alignment;
import app.ui.AlignmentCompanion;
import app.ui.ComposedModifiers;
import app.ui.Modifier;
import app.ui.ModifierCompanion;

import app.node.ComposeUiNode;
import app.node.NodeFactory;
import app.node.NodeSetter;
import app.node.Nodes;

import app.graphics.Colors;
import app.graphics.SolidColor;

import app.vector.HorizontalTo;
import app.vector.ImageVector;
import app.vector.ImageVectorBuilder;
import app.vector.VerticalTo;
import app.vector.VectorConstants;

import app.icons.Icons;

import app.res.Strings;

import app.text.ComposeTextUtils;
import app.style.TextDecoration;
import app.text.TextStyle;

import app.base.Unit;
import app.function.Block3;
import app.util.Checks;
import app.math.MathUtils;

import androidx.compose.foundation.layout.a_2;
import androidx.compose.foundation.layout.b_2;

import java.util.ArrayList;

/**
 * One stateless content block per index, shared through the public constants. The index alone
 * picks which receiver type the first argument is cast to, so passing a receiver of another scope
 * fails with a ClassCastException.
 */
public final class ButtonSamples implements Block3 {

    public static final ButtonSamples ButtonSample = new ButtonSamples(0);

    public static final ButtonSamples OutlinedButtonSample = new ButtonSamples(1);

    public static final ButtonSamples ProgressIndicatorSample = new ButtonSamples(2);

    public static final ButtonSamples LabelSample = new ButtonSamples(3);

    public static final ButtonSamples RowCardSample = new ButtonSamples(4);

    public static final ButtonSamples DividerSample = new ButtonSamples(5);

    public static final ButtonSamples CardSample = new ButtonSamples(6);

    public static final ButtonSamples TextButtonSample = new ButtonSamples(7);

    public static final ButtonSamples FolderButtonSample = new ButtonSamples(8);

    public static final ButtonSamples SecondaryTextButtonSample = new ButtonSamples(9);

    public static final ButtonSamples PrimaryButtonSample = new ButtonSamples(10);

    public static final ButtonSamples SecondaryButtonSample = new ButtonSamples(11);

    public static final ButtonSamples ToggleButtonSample = new ButtonSamples(12);

    public static final ButtonSamples DestructiveButtonSample = new ButtonSamples(13);

    public static final ButtonSamples ContainedButtonSample = new ButtonSamples(14);

    public static final ButtonSamples IconlessButtonSample = new ButtonSamples(15);
    /**
     * Any index outside 0 to 14, including negative ones, runs the default branch, which is what
     * IconlessButtonSample (15) relies on.
     */
    public final int index;

    public ButtonSamples(int i) {
        this.index = i;
    }

    /**
     * Casts its three arguments: the receiver scope, the composer, and a boxed int of change
     * flags. Every branch returns Unit.INSTANCE, whether it draws or skips.
     */
    @Override
    public final Object invoke(Object receiver, Object composerObject, Object changedObject) {
        ModifierCompanion companion;
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$Button");
                // 81 keeps bits 0, 4 and 6 of the flags, and 16 is bit 4 alone. Drawing is skipped
                // only when the masked flags equal exactly 16 and the composer also allows
                // skipping; any other bit pattern redraws. The same test repeats in every branch
                // below.
                if ((changed & 81) == 16 && composer.skipping()) {
                    // Skipping leaves what was emitted last time in place. Emitting nothing here
                    // without this call would leave the group unbalanced.
                    composer.skipToGroupEnd();
                } else {
                    // The trailing 131070 is passed unchanged to Text.show with every optional
                    // argument left at null or 0. Branches that pass a style or modifier use a
                    // different value here, so change the two together.
                    Text.show(Strings.string(2131492864, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Icon.show(Strings.arrowIcon(), null, null, 0, composer, 48, 12);
                    Spacer.show(composer, b_2.i(6));
                    Text.show(Strings.string(2131492977, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 2: {
                ListScope itemScope = (ListScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CircularProgressIndicator.show(null, 0.0f, 0, composer, 0);
                }
                return unit;
            }
            case 3: {
                ListScope itemScope = (ListScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    String string = Strings.string(2131492978, composer);
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.key)).titleSmall;
                    companion = ModifierCompanion.INSTANCE;
                    Text.show(string, a_2.i(companion, 0.0f, 8, 0.0f, 0.0f, 13), 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
                }
                return unit;
            }
            case 4: {
                ListScope itemScope = (ListScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The box measure policy is obtained before the node is started, because it is
                    // written into the node right after creation.
                    Alignment center = AlignmentCompanion.centerStart;
                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measure(ArrangementHolder.start, center, composer, 48);
                    // The key hash and composition context are read before startReusableNode, so
                    // they describe this call site and not the new node.
                    int compoundKey = composer.compoundKeyHash;
                    CompositionContext localMap = composer.compositionContext();
                    Modifier composed = ComposedModifiers.materialize(composer, ModifierCompanion.INSTANCE);
                    // getClass() dereferences Nodes.node, so a null there throws before any node
                    // is started.
                    Nodes.node.getClass();
                    NodeFactory constructor = ComposeUiNode.Constructor;

                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    if (!(composer.applier instanceof Applier)) {
                        // If fail() ever returns, the throw still stops the code from reaching
                        // startReusableNode with an unexpected applier.
                        ComposerUpdater.fail();
                        throw null;
                    }
                    // Opens the node. endNode(true) further down must close it, and everything
                    // emitted in between becomes its content.
                    composer.startReusableNode();
                    // On first composition a fresh node is built from the factory. On later passes
                    // the existing node is reused and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }

                    ComposerUpdater.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
                    ComposerUpdater.set(composer, localMap, ComposeUiNode.SetCompositionContext);
                    NodeSetter setCompositeKeyHash = ComposeUiNode.SetBlock;

                    // The key hash is written only when inserting or when the stored slot no
                    // longer matches, so an unchanged recomposition skips that write.
                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), compoundKey)) {
                        MathUtils.setIfChanged(compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(composer, composed, ComposeUiNode.SetModifier);

                    // From here on, the divider, spacer and text are emitted inside the box opened
                    // above.
                    companion = ModifierCompanion.INSTANCE;
                    Modifier divPad = b_2.f(companion, 16);

                    // 390 is the change-flag word for this call. Keep it in step if arguments are
                    // added or reordered.
                    Divider.show(divPad, 0, 2, 0, 0, composer, 390);

                    Spacer.show(composer, b_2.i(10));
                    String string = Strings.string(2131492986, composer);
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.key)).bodyMedium;
                    // LocalContentColor.key yields a ColorScheme here, and the text takes its
                    // onSurface color.
                    ColorScheme materialColors = (ColorScheme) composer.consume(LocalContentColor.key);

                    Text.show(string, null, materialColors.onSurface, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65530);

                    // Closes the node opened by startReusableNode. Returning earlier would leave
                    // the composer inside this node.
                    composer.endNode(true);
                }

                return unit;
            }
            case 5: {
                ListScope itemScope = (ListScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(itemScope, "$this$item");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    companion = ModifierCompanion.INSTANCE;
                    Spacer.show(composer, b_2.b(companion, 16));
                    String string = Strings.string(2131492908, composer);
                    TextStyle textStyle = ((Typography) composer.consume(LocalTypography.key)).labelSmall;
                    // The label color is derived from the scheme's onSurface by Colors.copy with
                    // 0.5 as its first argument, not taken as is.
                    long divColor = Colors.copy(0.5f, ((ColorScheme) composer.consume(LocalContentColor.key)).onSurface);
                    Text.show(string, a_2.i(b_2.a, 0.0f, 0.0f, 0.0f, 12, 7), divColor, 0, null, null, null, 0, null, new TextDecoration(3), 0, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65016);
                }
                return unit;
            }
            case 6: {
                CardScope cardScope = (CardScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(cardScope, "$this$Card");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // This modifier is the one materialized for the box node itself below.
                    // Elements inside keep their own modifiers.
                    Modifier cpad = a_2.f(ModifierCompanion.INSTANCE, 12);
                    Alignment actualAlignment = AlignmentCompanion.centerStart;

                    MeasurePolicy rememberBoxMeasurePolicy = BoxLayout.measure(ArrangementHolder.start, actualAlignment, composer, 48);

                    int compoundKey = composer.compoundKeyHash;
                    CompositionContext localMap = composer.compositionContext();
                    Modifier composed = ComposedModifiers.materialize(composer, cpad);

                    Nodes.node.getClass();
                    NodeFactory constructor = ComposeUiNode.Constructor;
                    // Emit the layout node, then apply its measure policy, locals, key hash and modifier
                    if (!(composer.applier instanceof Applier)) {
                        ComposerUpdater.fail();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, rememberBoxMeasurePolicy, ComposeUiNode.SetMeasurePolicy);
                    ComposerUpdater.set(composer, localMap, ComposeUiNode.SetCompositionContext);

                    NodeSetter setCompositeKeyHash = ComposeUiNode.SetBlock;

                    if (composer.inserting || !Checks.areEqual(composer.nextSlot(), compoundKey)) {
                        MathUtils.setIfChanged(compoundKey, composer, compoundKey, setCompositeKeyHash);
                    }
                    ComposerUpdater.set(composer, composed, ComposeUiNode.SetModifier);

                    companion = ModifierCompanion.INSTANCE;
                    ImageVector cacheClipboardIcon = Icons.cardIcon();
                    // One key serves both consume calls below, so the icon tint and the text color
                    // come from the same scheme.
                    CompositionLocal simpleLocalKey = LocalContentColor.key;
                    ColorScheme localTypography = (ColorScheme) composer.consume(simpleLocalKey);
                    long colorPrimary = localTypography.primary;
                    // The icon uses the scheme's primary color, while the text later uses
                    // onSurface.
                    Icon.show(cacheClipboardIcon, null, b_2.f(companion, 24), colorPrimary, composer, 432, 0);
                    Spacer.show(composer, b_2.i(10));
                    String s = Strings.string(2131492915, composer);
                    TextStyle bodyMediumStyle = ((Typography) composer.consume(LocalTypography.key)).bodyMedium;
                    ColorScheme simpleColors = (ColorScheme) composer.consume(simpleLocalKey);

                    Text.show(s, null, simpleColors.onSurface, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, bodyMediumStyle, composer, 0, 0, 65530);

                    // Must pair with the startReusableNode above.
                    composer.endNode(true);
                }
                return unit;
            }
            case 7: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    companion = ModifierCompanion.INSTANCE;
                    Icon.show(Strings.arrowIcon(), null, b_2.f(companion, 18), 0, composer, 432, 8);
                    Spacer.show(composer, b_2.i(4));
                    Text.show(Strings.string(2131492976, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.key)).labelLarge, composer, 0, 0, 65534);
                }
                return unit;
            }
            case 8: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$OutlinedButton");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Build the folder icon once and cache it
                    ImageVector folderIcon = ComposeTextUtils.folderCache;
                    // The folder icon is built on the first pass only and kept in a static field,
                    // so later recompositions and other callers reuse the same ImageVector.
                    if (folderIcon == null) {
                        ImageVectorBuilder folderBuilder = new ImageVectorBuilder("Filled.Folder");
                        int vectorWidth = VectorConstants.defaultColor;
                        SolidColor folderPath = new SolidColor(Colors.black);
                        PathBuilder pathBuilder = new PathBuilder(1);
                        pathBuilder.moveTo(10.0f, 4.0f);
                        // pathData is the builder's own node list. Adding to it directly places
                        // HorizontalTo and VerticalTo in sequence between the builder calls, so
                        // moving these adds reorders the outline. For example, from moveTo(10, 4),
                        // HorizontalTo(4) ends at (4, 4) before the first curve.
                        ArrayList pathData = pathBuilder.nodes;
                        pathData.add(new HorizontalTo(4.0f));
                        pathBuilder.curveTo(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f);
                        pathBuilder.lineTo(2.0f, 18.0f);
                        pathBuilder.curveTo(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.horizontalLineTo(16.0f);
                        pathBuilder.curveTo(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathData.add(new VerticalTo(8.0f));
                        pathBuilder.curveTo(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        pathBuilder.horizontalLineTo(-8.0f);
                        pathBuilder.relativeLineTo(-2.0f, -2.0f);
                        pathBuilder.close();

                        // The path is added only after close(), so the builder receives the
                        // finished node list.
                        ImageVectorBuilder.addPath(folderBuilder, pathData, folderPath);

                        folderIcon = folderBuilder.build();
                        // The cache is stored only after build() succeeds, so a failure while
                        // building leaves it null and the next pass tries again.
                        ComposeTextUtils.folderCache = folderIcon;
                    }
                    Icon.show(folderIcon, null, null, 0, composer, 48, 12);
                    Spacer.show(composer, b_2.i(4));
                    Text.show(Strings.string(2131492872, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 9: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131492985, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 10: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131492989, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 11: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131493008, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 12: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131493010, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 13: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131492974, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 14: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$Button");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131492867, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            default: {
                ButtonScope buttonScope = (ButtonScope) receiver;
                Composer composer = (Composer) composerObject;
                int changed = ((Number) changedObject).intValue();
                Checks.checkParameter(buttonScope, "$this$TextButton");
                if ((changed & 81) == 16 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Text.show(Strings.string(2131492880, composer), null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
        }
    }
}
