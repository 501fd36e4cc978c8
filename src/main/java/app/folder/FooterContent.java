package app.folder;

import androidx.compose.foundation.Clickables;
import androidx.compose.foundation.layout.Sizes;
import app.transfer.ColorScheme;
import app.transfer.LocalContentColor;
import app.transfer.LocalTypography;
import app.transfer.Scaffold;
import app.transfer.Text;
import app.transfer.Typography;
import font.FontWeight;
import runtime.Applier;
import runtime.Composer;
import runtime.ComposerUpdater;
import runtime.CompositionContext;
import runtime.CompositionLocal;
import runtime.MutableState;
import runtime.State;
import math.MathUtils;
import lambda.ComposableLambdaFactory;
import ui.Alignments;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.VerticalAlignment;
import base.Unit;
import node.ComposeNodeFactory;
import node.ComposeSetter;
import node.ComposeUi;
import node.UiNodes;
import layout.Arrangements;
import layout.RowBuilder;
import layout.RowMeasure;
import layout.Spacers;
import functions.Function2;
import checks.Intrinsics;
import text.TextStyle;

/**
 * kind 0 draws the footer row. Any other kind wraps a new kind-0 FooterContent in a Scaffold.
 * async is read as a MutableState holding a Boolean pro flag.
 */
public final class FooterContent implements Function2 {
    public final int kind;
    public final ReceiveViewModel viewModel;
    public final State async;

    public FooterContent(ReceiveViewModel viewModel, MutableState proState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.async = proState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // Skips only when the flag bits under mask 0xb equal 2 and the composer allows
                    // skipping.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        VerticalAlignment bottom = Alignments.bottom;
                        ModifierCompanion companion = ModifierCompanion.companion;
                        // Bottom alignment lines up the texts of different heights along their
                        // bottom edge.
                        RowMeasure rowPolicy = RowBuilder.row(Arrangements.start, bottom, composer, 48);
                        int currentGroup = composer.currentGroup;
                        CompositionContext locals = composer.currentCompositionLocalMap();
                        Modifier materialized = ModifierMaterializer.materialize(composer, companion);
                        ComposeUi.nodeFactory.getClass();
                        ComposeNodeFactory factory = UiNodes.constructor;
                        if (!(composer.applier instanceof Applier)) {
                            ComposerUpdater.composeError();
                            throw null;
                        }
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdater.set(composer, rowPolicy, UiNodes.setMeasurePolicy);
                        ComposerUpdater.set(composer, locals, UiNodes.setCompositionLocalMap);
                        ComposeSetter setHash = UiNodes.setCompositeKeyHash;
                        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), currentGroup)) {
                            MathUtils.updateKey(currentGroup, composer, currentGroup, setHash);
                        }
                        ComposerUpdater.set(composer, materialized, UiNodes.setModifier);
                        FontWeight bold = FontWeight.bold;
                        Text.text("ZipSend", null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 196614, 0, 131038);
                        Spacers.spacer(composer, Sizes.heightOf(8));
                        CompositionLocal typographyLocal = LocalTypography.local;
                        TextStyle linkStyle = ((Typography) composer.consume(typographyLocal)).titleMedium;
                        CompositionLocal colorLocal = LocalContentColor.local;
                        long linkColor = ((ColorScheme) composer.consume(colorLocal)).secondary;
                        // Tapping the link runs ViewModelAction with code 3 on the same view
                        // model.
                        Text.text("sendapp.example", Clickables.clickable(companion, false, null, new ViewModelAction(viewModel, 3), 7), linkColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 65528);
                        // The badge is emitted only sometimes, so it gets its own replaceable
                        // group. This keeps slot positions stable whether it is shown or not.
                        composer.startReplaceableGroup(1567545514);
                        // The state is read during composition, so a change of the pro flag
                        // recomposes this footer. The cast fails if async is not a MutableState.
                        if ((Boolean) ((MutableState) async).getValue()) {
                            Spacers.spacer(composer, Sizes.heightOf(6));
                            TextStyle badgeStyle = ((Typography) composer.consume(typographyLocal)).labelSmall;
                            Text.text("PRO", null, ((ColorScheme) composer.consume(colorLocal)).primary, 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, badgeStyle, composer, 196614, 0, 65498);
                        }
                        // The false call closes the badge group, and the true call closes the row.
                        composer.endNode(false);
                        composer.endNode(true);
                    }
                    return Unit.value;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.isSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MutableState state = (MutableState) async;
                        // The kind-0 content shares this instance's view model and state, so both
                        // read the same pro flag.
                        Scaffold.scaffold(ComposableLambdaFactory.create(-1289855531, new FooterContent(viewModel, state, 0), composer), null, null, null,
                                0.0F, null, null, composer, 6);
                    }
                    return Unit.value;
                }
        }
    }
}
