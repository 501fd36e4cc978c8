/*
 * Draws the top bar using two kinds of one Function2. The outer kind builds a TopAppBar and passes
 * it a remembered inner instance. The inner instance emits its row node by hand: it sets the
 * measure policy, composition locals, key hash and modifier in that order, then adds its texts.
 * Both kinds take a Composer and a changed-bits Integer, and both skip their body when those bits
 * and the composer allow it.
 */
package app.folder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.transfer.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * kind 0 draws the title row. Any other kind wraps a new kind-0 FooterContent in a TopAppBar.
 * proState holds the Boolean pro flag.
 */
public final class FooterContent implements Function2 {
    public final int kind;
    /**
     * Shared with the link's click action and with the inner instance that the outer kind creates.
     */
    public final ReceiveViewModel viewModel;
    public final MutableState proState;

    public FooterContent(ReceiveViewModel viewModel, MutableState proState, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.proState = proState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) p1;
                    // When the masked changed bits equal 2 and the composer is skipping,
                    // skipToGroupEnd keeps the previous output and nothing below runs.
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Alignment.Vertical bottom = Alignment.Companion.getBottom();
                        Modifier.Companion companion = Modifier.Companion;
                        // Children are placed from the start and aligned to the bottom, so texts
                        // of different sizes line up along their bottom edge.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), bottom, composer, 48);
                        int compositeKey = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, companion);
                        ComposeUiNode.Companion.getClass();
                        Function0 factory = ComposeUiNode.Companion.getConstructor();
                        // The row node can only be built when the composer's applier is an
                        // Applier. Otherwise invalidApplier is called and the branch ends in a
                        // throw, before any node is started.
                        if (!(composer.getApplier() instanceof Applier)) {
                            ComposablesKt.invalidApplier();
                            throw null;
                        }
                        composer.startReusableNode();
                        // On first composition a new layout node is created from the factory; on
                        // later passes the existing node is reused. The setters that follow apply
                        // to whichever node is current.
                        if (composer.getInserting()) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeBridge.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // Skips rewriting the key hash when the remembered slot already holds this
                        // exact value and the composer is not inserting.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                            composer.updateRememberedValue(Integer.valueOf(compositeKey));
                            composer.apply(Integer.valueOf(compositeKey), setHash);
                        }
                        ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                        FontWeight bold = FontWeight.Companion.getBold();
                        // The app name is bold with the default style; all other text arguments
                        // are left at their defaults.
                        ComposeBridge.Text("ZipSend", null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                composer, 196614, 0, 131038);
                        SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 0);
                        CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle linkStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                        CompositionLocal colorLocal = ColorSchemeKt.getLocalColorScheme();
                        long linkColor = ComposeBridge.getSecondary((ColorScheme) composer.consume(colorLocal));
                        // Tapping the link runs ViewModelActionLambda with code 3 on the same view
                        // model.
                        ComposeBridge.Text("sendapp.example", ComposeBridge.clickable(companion, true, null, null, new ViewModelActionLambda(viewModel, 3)), linkColor, 0L,
                                null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, linkStyle, composer, 6, 0, 65528);
                        // The badge sits in its own replaceable group with a fixed key, so adding
                        // or removing it only touches that group.
                        composer.startReplaceableGroup(1567545514);
                        // The state is read during composition, so a change of the pro flag
                        // recomposes this title row.
                        if ((Boolean) proState.getValue()) {
                            SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 6), composer, 0);
                            TextStyle badgeStyle = ((Typography) composer.consume(typographyLocal)).getLabelSmall();
                            ComposeBridge.Text("PRO", null, ComposeBridge.getPrimary((ColorScheme) composer.consume(colorLocal)), 0L, null, bold, null, 0L, null, null, 0L, 0, false,
                                    0, 0, null, badgeStyle, composer, 196614, 0, 65498);
                        }
                        // endReplaceableGroup closes the badge group, and endNode closes the row.
                        composer.endReplaceableGroup();
                        // Closes the row node opened by startReusableNode; starting and ending
                        // must stay paired.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) p1;
                    if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // rememberComposableLambda keeps one composable lambda under this fixed
                        // key across recompositions. It wraps a new kind-0 instance holding the
                        // same view model and pro state.
                        ComposeBridge.TopAppBar((Function2) ComposableLambdaKt.rememberComposableLambda(-1289855531, true, new FooterContent(viewModel, proState, 0), composer, 54), null, null, null,
                                0.0F, null, null, null, composer, 6, 254);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
