package app.folder;

import compose.Applier;
import compose.Composer;
import compose.ComposerEmpty;
import compose.ComposerUpdater;
import compose.CompositionContext;
import compose.CompositionLocal;
import core.Unit;
import app.transfer2.OfferReceived;
import app.transfer2.TransferComplete;
import app.transfer2.TransferError;
import events.TransferEvent;
import app.transfer2.TransferProgress;
import font.TextStyles;
import functions.Function0;
import functions.Function3;
import icons.Icons;
import jvm.Intrinsics;
import layout.Arrangement;
import layout.CardScope;
import layout.ColumnMeasurePolicy;
import layout.ColumnPolicies;
import layout.MeasurePolicies;
import layout.MeasurePolicy;
import layout.Spacers;
import layout.VerticalArrangement;
import app.transfer.ColorScheme;
import app.transfer.Divider;
import app.transfer.Icon;
import app.transfer.LocalContentColor;
import app.transfer.LocalTypography;
import app.transfer.Text;
import app.transfer.Typography;
import node.NodeBlock;
import node.NodeConstructor;
import node.NodeFactories;
import node.NodeSetters;
import resources.Resources;
import style.TextStyle;
import symbols.ErrorIcons;
import app.text.ComposeTextUtils;
import ui.Alignment;
import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.ModifierFns;
import util.MathUtils;

/**
 * Card body chosen by kind: 0 shows a received offer, 1 live progress, 2 completion, and any other
 * value an error. Each branch casts the event to the type it expects, so a kind paired with
 * another event type fails with a ClassCastException.
 */
public final class CardContent implements Function3 {
    public final int kind;
    public final TransferEvent event;

    /**
     * kind is fixed per instance, so one class serves all four card bodies.
     */
    public CardContent(TransferEvent transferEvent, int i) {
        this.kind = i;
        this.event = transferEvent;
    }

    /**
     * Called with the card scope, the composer and the change bits. It always returns Unit; the
     * work is the nodes emitted into the composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        TransferEvent transferEvent = this.event;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        switch (this.kind) {
            case 0:
                CardScope card = (CardScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // The body runs unless the change bits masked with 81 equal 16 and the composer
                // allows skipping. In that case the nodes from the previous pass are kept as they
                // are.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padding = androidx.compose.foundation.layout.a_2.f(modifierCompanion, 12);
                    HorizontalAlignment horizontalAlignment = Alignment.CENTER;
                    // Branch 0, branch 2 and the error branch centre their children horizontally.
                    // The progress branch takes its policy from ColumnPolicies instead.
                    MeasurePolicy columnMeasurePolicy = MeasurePolicies.measure(Arrangement.DEFAULT, horizontalAlignment, composer, 48);
                    int i = composer.compoundKeyHash;
                    CompositionContext compositionContext = composer.getCompositionContext();
                    Modifier materialized = ModifierFns.materialize(composer, padding);
                    NodeFactories.FACTORY.getClass();
                    NodeConstructor nodeConstructor = NodeSetters.CONSTRUCTOR;
                    // A column node can only be emitted under an Applier. Otherwise invalidApplier
                    // is called and the method ends by throwing, before any node is started.
                    if (!(composer.applier instanceof Applier)) {
                        ComposerUpdater.invalidApplier();
                        throw null;
                    }
                    // The first pass (inserting) creates a new node and later passes reuse the
                    // existing one. Every startReusableNode must be closed by endGroup(true) at
                    // the end of its branch.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, columnMeasurePolicy, NodeSetters.SET_MEASURE_POLICY);
                    ComposerUpdater.set(composer, compositionContext, NodeSetters.SET_DENSITY);
                    NodeBlock nodeBlock = NodeSetters.SET_RESOLVED_LOCALS;
                    // Resolved locals are written again only on insertion or when the stored
                    // compound key hash differs from the current one. An unchanged recomposition
                    // skips that update.
                    if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), Integer.valueOf(i))) {
                        MathUtils.reconcileGroup(i, composer, i, nodeBlock);
                    }
                    ComposerUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
                    // Children are emitted in order: a divider, a 10-unit spacer, then the offer
                    // title with the file name as its format argument.
                    Divider.show(androidx.compose.foundation.layout.b_2.f(modifierCompanion, 20), 0L, 2, 0L, 0, composer, 390);
                    Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.i(10));
                    Text.show(Resources.stringResource(2131492912, new Object[]{((OfferReceived) transferEvent).offer.fileName}, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.DEFAULT)).titleMedium, composer, 0, 0, 65534);
                    composer.endGroup(true);
                }
                return unit;
            case 1:
                CardScope card2 = (CardScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card2, "$this$Card");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier padding2 = androidx.compose.foundation.layout.a_2.f(modifierCompanion, 12);
                    VerticalArrangement verticalArrangement = Arrangement.DEFAULT;
                    ColumnMeasurePolicy columnMeasurePolicy2 = ColumnPolicies.measure(composer2);
                    int i2 = composer2.compoundKeyHash;
                    CompositionContext compositionContext2 = composer2.getCompositionContext();
                    Modifier materialized2 = ModifierFns.materialize(composer2, padding2);
                    NodeFactories.FACTORY.getClass();
                    NodeConstructor nodeConstructor2 = NodeSetters.CONSTRUCTOR;
                    if (!(composer2.applier instanceof Applier)) {
                        ComposerUpdater.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.inserting) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposerUpdater.set(composer2, columnMeasurePolicy2, NodeSetters.SET_MEASURE_POLICY);
                    ComposerUpdater.set(composer2, compositionContext2, NodeSetters.SET_DENSITY);
                    NodeBlock nodeBlock2 = NodeSetters.SET_RESOLVED_LOCALS;
                    if (composer2.inserting || !Intrinsics.areEqual(composer2.nextSlot(), Integer.valueOf(i2))) {
                        MathUtils.reconcileGroup(i2, composer2, i2, nodeBlock2);
                    }
                    ComposerUpdater.set(composer2, materialized2, NodeSetters.SET_MODIFIER);
                    String stringResource2 = Resources.stringResource(2131492984, new Object[]{((TransferProgress) transferEvent).fileName}, composer2);
                    CompositionLocal compositionLocal = LocalTypography.DEFAULT;
                    TextStyle textStyle = ((Typography) composer2.consume(compositionLocal)).titleMedium;
                    Text.show(stringResource2, null, 0L, 0L, null, TextStyles.labelMedium, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 196608, 0, 65502);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 6));
                    // This replaceable group must close with endGroup(false) before the divider is
                    // emitted, or the group structure falls out of step.
                    composer2.startReplaceableGroup(-1437003092);
                    boolean changed = composer2.changed(transferEvent);
                    Object nextSlot = composer2.nextSlot();
                    // Reuse the remembered progress lambda unless the event changed
                    if (changed || nextSlot == ComposerEmpty.INSTANCE) {
                        // The lambda is keyed only on the event. A changed TransferProgress gives
                        // a new lambda; an unchanged one keeps the cached lambda.
                        nextSlot = new StateAccessorLambda(2, transferEvent);
                        composer2.updateValue(nextSlot);
                    }
                    composer2.endGroup(false);
                    Divider.showClickable((Function0) nextSlot, androidx.compose.foundation.layout.b_2.a, 0L, 0L, 0, 0.0f, null, composer2, 48, 124);
                    Spacers.spacer(composer2, androidx.compose.foundation.layout.b_2.b(modifierCompanion, 4));
                    String formatBytes = ComposeTextUtils.formatBytes(((TransferProgress) transferEvent).bytesSent);
                    String formatBytes2 = ComposeTextUtils.formatBytes(((TransferProgress) transferEvent).totalBytes);
                    // The percentage truncates toward zero: progress 0.456 gives 45, and 0.999
                    // still shows 99 until progress reaches 1.0.
                    int i3 = (int) (((TransferProgress) transferEvent).progress * 100);
                    double d = ((TransferProgress) transferEvent).speedBytesPerSec;
                    // Reads as "sent / total (45%)" with both byte counts formatted. The speed is
                    // appended after two spaces only when it is above zero, so a zero or negative
                    // speed shows nothing.
                    Text.show(formatBytes + " / " + formatBytes2 + " (" + i3 + "%)" + (d > 0.0d ? "  " + ComposeTextUtils.formatSpeed(d) : ""), null, ((ColorScheme) composer2.consume(LocalContentColor.DEFAULT)).onSurfaceVariant, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(compositionLocal)).bodySmall, composer2, 0, 0, 65530);
                    composer2.endGroup(true);
                }
                return unit;
            case 2:
                CardScope card3 = (CardScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card3, "$this$Card");
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier padding3 = androidx.compose.foundation.layout.a_2.f(modifierCompanion, 12);
                    HorizontalAlignment horizontalAlignment2 = Alignment.CENTER;
                    MeasurePolicy columnMeasurePolicy3 = MeasurePolicies.measure(Arrangement.DEFAULT, horizontalAlignment2, composer3, 48);
                    int i4 = composer3.compoundKeyHash;
                    CompositionContext compositionContext3 = composer3.getCompositionContext();
                    Modifier materialized3 = ModifierFns.materialize(composer3, padding3);
                    NodeFactories.FACTORY.getClass();
                    NodeConstructor nodeConstructor3 = NodeSetters.CONSTRUCTOR;
                    if (!(composer3.applier instanceof Applier)) {
                        ComposerUpdater.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    ComposerUpdater.set(composer3, columnMeasurePolicy3, NodeSetters.SET_MEASURE_POLICY);
                    ComposerUpdater.set(composer3, compositionContext3, NodeSetters.SET_DENSITY);
                    NodeBlock nodeBlock3 = NodeSetters.SET_RESOLVED_LOCALS;
                    if (composer3.inserting || !Intrinsics.areEqual(composer3.nextSlot(), Integer.valueOf(i4))) {
                        MathUtils.reconcileGroup(i4, composer3, i4, nodeBlock3);
                    }
                    ComposerUpdater.set(composer3, materialized3, NodeSetters.SET_MODIFIER);
                    // Completion shows the done icon tinted with the scheme's primary colour, then
                    // an 8-unit spacer and the title with the file name.
                    Icon.show(Icons.done(), null, null, ((ColorScheme) composer3.consume(LocalContentColor.DEFAULT)).primary, composer3, 48, 4);
                    Spacers.spacer(composer3, androidx.compose.foundation.layout.b_2.i(8));
                    Text.show(Resources.stringResource(2131492983, new Object[]{((TransferComplete) transferEvent).fileName}, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(LocalTypography.DEFAULT)).titleMedium, composer3, 0, 0, 65534);
                    composer3.endGroup(true);
                }
                return unit;
            // Every kind other than 0, 1 and 2 lands here and treats the event as a TransferError,
            // showing its message next to the error icon.
            default:
                CardScope card4 = (CardScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card4, "$this$Card");
                if ((intValue4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier padding4 = androidx.compose.foundation.layout.a_2.f(modifierCompanion, 12);
                    HorizontalAlignment horizontalAlignment3 = Alignment.CENTER;
                    MeasurePolicy columnMeasurePolicy4 = MeasurePolicies.measure(Arrangement.DEFAULT, horizontalAlignment3, composer4, 48);
                    int i5 = composer4.compoundKeyHash;
                    CompositionContext compositionContext4 = composer4.getCompositionContext();
                    Modifier materialized4 = ModifierFns.materialize(composer4, padding4);
                    NodeFactories.FACTORY.getClass();
                    NodeConstructor nodeConstructor4 = NodeSetters.CONSTRUCTOR;
                    if (!(composer4.applier instanceof Applier)) {
                        ComposerUpdater.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(nodeConstructor4);
                    } else {
                        composer4.useNode();
                    }
                    ComposerUpdater.set(composer4, columnMeasurePolicy4, NodeSetters.SET_MEASURE_POLICY);
                    ComposerUpdater.set(composer4, compositionContext4, NodeSetters.SET_DENSITY);
                    NodeBlock nodeBlock4 = NodeSetters.SET_RESOLVED_LOCALS;
                    if (composer4.inserting || !Intrinsics.areEqual(composer4.nextSlot(), Integer.valueOf(i5))) {
                        MathUtils.reconcileGroup(i5, composer4, i5, nodeBlock4);
                    }
                    ComposerUpdater.set(composer4, materialized4, NodeSetters.SET_MODIFIER);
                    Icon.show(ErrorIcons.error(), null, null, ((ColorScheme) composer4.consume(LocalContentColor.DEFAULT)).error, composer4, 48, 4);
                    Spacers.spacer(composer4, androidx.compose.foundation.layout.b_2.i(8));
                    String stringResource3 = Resources.stringResource(2131492981, new Object[]{((TransferError) transferEvent).message}, composer4);
                    CompositionLocal compositionLocal2 = LocalTypography.DEFAULT;
                    TextStyle textStyle2 = ((Typography) composer4.consume(compositionLocal2)).titleMedium;
                    Text.show(stringResource3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 0, 0, 65534);
                    composer4.endGroup(true);
                }
                return unit;
        }
    }
}
