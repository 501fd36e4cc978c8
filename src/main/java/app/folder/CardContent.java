package app.folder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import app.text.ComposeTextUtils;
import app.transfer.ComposeBridge;
import app.transfer2.ReceiveState;
import app.transfer2.ReceiveState.OfferReceived;
import app.transfer2.ReceiveState.TransferComplete;
import app.transfer2.ReceiveState.TransferError;
import app.transfer2.ReceiveState.TransferProgress;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * Card body chosen by kind: 0 shows a received offer, 1 live progress, 2 completion, and any other
 * value an error. Each branch casts the event to the type it expects, so a kind paired with
 * another event type fails with a ClassCastException.
 */
public final class CardContent implements Function3 {
    public final int kind;
    public final ReceiveState event;

    /**
     * kind is fixed per instance, so one class serves all four card bodies.
     */
    public CardContent(ReceiveState transferEvent, int i) {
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
        ReceiveState transferEvent = this.event;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            case 0:
                ColumnScope card = (ColumnScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card, "$this$Card");
                // The body runs unless the change bits masked with 81 equal 16 and the composer
                // allows skipping. In that case the nodes from the previous pass are kept as they
                // are.
                if ((intValue & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padding = ComposeBridge.padding(modifierCompanion, 12);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Branch 0, branch 2 and the error branch lay out their children in a row,
                    // centred vertically. The progress branch is a column instead.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int i = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    // A layout node can only be emitted under an Applier. Otherwise invalidApplier
                    // is called and the method ends by throwing, before any node is started.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // The first pass (inserting) creates a new node and later passes reuse the
                    // existing one. Every startReusableNode must be closed by endNode() at the
                    // end of its branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written again only on insertion or when the stored
                    // compound key hash differs from the current one. An unchanged recomposition
                    // skips that update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(i))) {
                        composer.updateRememberedValue(Integer.valueOf(i));
                        composer.apply(Integer.valueOf(i), nodeBlock);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Children are emitted in order: a spinner, a 10-unit spacer, then the offer
                    // title with the file name as its format argument.
                    ComposeBridge.CircularProgressIndicator(ComposeBridge.size(modifierCompanion, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 10), composer, 0);
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492912, new Object[]{((OfferReceived) transferEvent).offer.filename}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
                    composer.endNode();
                }
                return unit;
            case 1:
                ColumnScope card2 = (ColumnScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card2, "$this$Card");
                if ((intValue2 & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    Modifier padding2 = ComposeBridge.padding(modifierCompanion, 12);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnMeasurePolicy2 = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer2, 0);
                    int i2 = composer2.getCompoundKeyHash();
                    CompositionLocalMap compositionContext2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer2, padding2);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor2 = ComposeUiNode.Companion.getConstructor();
                    if (!(composer2.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeConstructor2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeBridge.set(composer2, columnMeasurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer2, compositionContext2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeBlock2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(i2))) {
                        composer2.updateRememberedValue(Integer.valueOf(i2));
                        composer2.apply(Integer.valueOf(i2), nodeBlock2);
                    }
                    ComposeBridge.set(composer2, materialized2, ComposeUiNode.Companion.getSetModifier());
                    String stringResource2 = StringResources_androidKt.stringResource(2131492984, new Object[]{((TransferProgress) transferEvent).filename}, composer2, 0);
                    CompositionLocal compositionLocal = TypographyKt.getLocalTypography();
                    TextStyle textStyle = ((Typography) composer2.consume(compositionLocal)).getTitleMedium();
                    ComposeBridge.Text(stringResource2, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer2, 196608, 0, 65502);
                    SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 6), composer2, 0);
                    // This replaceable group must close with endReplaceableGroup() before the
                    // progress bar is emitted, or the group structure falls out of step.
                    composer2.startReplaceableGroup(-1437003092);
                    boolean changed = composer2.changed(transferEvent);
                    Object nextSlot = composer2.rememberedValue();
                    // Reuse the remembered progress lambda unless the event changed
                    if (changed || nextSlot == Composer.Companion.getEmpty()) {
                        // The lambda is keyed only on the event. A changed TransferProgress gives
                        // a new lambda; an unchanged one keeps the cached lambda.
                        nextSlot = new StateAccessorLambda(2, transferEvent);
                        composer2.updateRememberedValue(nextSlot);
                    }
                    composer2.endReplaceableGroup();
                    ComposeBridge.LinearProgressIndicator((Function0) nextSlot, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, null, composer2, 48, 124);
                    SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 4), composer2, 0);
                    String formatBytes = ComposeTextUtils.formatBytes(((TransferProgress) transferEvent).bytesDone);
                    String formatBytes2 = ComposeTextUtils.formatBytes(((TransferProgress) transferEvent).totalBytes);
                    // The percentage truncates toward zero: progress 0.456 gives 45, and 0.999
                    // still shows 99 until progress reaches 1.0.
                    int i3 = (int) (((TransferProgress) transferEvent).progress * 100);
                    double d = ((TransferProgress) transferEvent).speedBytesPerSec;
                    // Reads as "sent / total (45%)" with both byte counts formatted. The speed is
                    // appended after two spaces only when it is above zero, so a zero or negative
                    // speed shows nothing.
                    ComposeBridge.Text(formatBytes + " / " + formatBytes2 + " (" + i3 + "%)" + (d > 0.0d ? "  " + ComposeTextUtils.formatSpeed(d) : ""), null, ComposeBridge.getOnSurfaceVariant((ColorScheme) composer2.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer2.consume(compositionLocal)).getBodySmall(), composer2, 0, 0, 65530);
                    composer2.endNode();
                }
                return unit;
            case 2:
                ColumnScope card3 = (ColumnScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card3, "$this$Card");
                if ((intValue3 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier padding3 = ComposeBridge.padding(modifierCompanion, 12);
                    Alignment.Vertical verticalAlignment2 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy3 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment2, composer3, 48);
                    int i4 = composer3.getCompoundKeyHash();
                    CompositionLocalMap compositionContext3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer3, padding3);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor3 = ComposeUiNode.Companion.getConstructor();
                    if (!(composer3.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(nodeConstructor3);
                    } else {
                        composer3.useNode();
                    }
                    ComposeBridge.set(composer3, rowMeasurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer3, compositionContext3, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeBlock3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(i4))) {
                        composer3.updateRememberedValue(Integer.valueOf(i4));
                        composer3.apply(Integer.valueOf(i4), nodeBlock3);
                    }
                    ComposeBridge.set(composer3, materialized3, ComposeUiNode.Companion.getSetModifier());
                    // Completion shows the done icon tinted with the scheme's primary colour, then
                    // an 8-unit spacer and the title with the file name.
                    ComposeBridge.Icon(DoneKt.getDone(Icons.Filled.INSTANCE), null, null, ComposeBridge.getPrimary((ColorScheme) composer3.consume(ColorSchemeKt.getLocalColorScheme())), composer3, 48, 4);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer3, 0);
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492983, new Object[]{((TransferComplete) transferEvent).filename}, composer3, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer3.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer3, 0, 0, 65534);
                    composer3.endNode();
                }
                return unit;
            // Every kind other than 0, 1 and 2 lands here and treats the event as a TransferError,
            // showing its message next to the error icon.
            default:
                ColumnScope card4 = (ColumnScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(card4, "$this$Card");
                if ((intValue4 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    Modifier padding4 = ComposeBridge.padding(modifierCompanion, 12);
                    Alignment.Vertical verticalAlignment3 = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment3, composer4, 48);
                    int i5 = composer4.getCompoundKeyHash();
                    CompositionLocalMap compositionContext4 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized4 = ComposedModifierKt.materializeModifier(composer4, padding4);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor4 = ComposeUiNode.Companion.getConstructor();
                    if (!(composer4.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(nodeConstructor4);
                    } else {
                        composer4.useNode();
                    }
                    ComposeBridge.set(composer4, rowMeasurePolicy4, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer4, compositionContext4, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 nodeBlock4 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer4.getInserting() || !Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(i5))) {
                        composer4.updateRememberedValue(Integer.valueOf(i5));
                        composer4.apply(Integer.valueOf(i5), nodeBlock4);
                    }
                    ComposeBridge.set(composer4, materialized4, ComposeUiNode.Companion.getSetModifier());
                    ComposeBridge.Icon(WarningKt.getWarning(Icons.Filled.INSTANCE), null, null, ComposeBridge.getError((ColorScheme) composer4.consume(ColorSchemeKt.getLocalColorScheme())), composer4, 48, 4);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer4, 0);
                    String stringResource3 = StringResources_androidKt.stringResource(2131492981, new Object[]{((TransferError) transferEvent).message}, composer4, 0);
                    CompositionLocal compositionLocal2 = TypographyKt.getLocalTypography();
                    TextStyle textStyle2 = ((Typography) composer4.consume(compositionLocal2)).getTitleMedium();
                    ComposeBridge.Text(stringResource3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle2, composer4, 0, 0, 65534);
                    composer4.endNode();
                }
                return unit;
        }
    }
}
