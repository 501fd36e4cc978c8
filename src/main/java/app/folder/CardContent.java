/*
 * Renders the inside of a card for one receive event. The kind value set at construction picks the
 * branch. Kind 0 shows a spinner with the offered file name, kind 1 shows a column with a title, a
 * progress bar and byte counts, kind 2 shows a done icon with the finished file name, and any
 * other kind shows a warning icon with the error message. Every branch takes the same steps: test
 * the skip flags, build a measure policy and a padded modifier, start or reuse a layout node, set
 * its policy, locals, key hash and modifier, emit the children, then close the node. Each branch
 * casts the event to the ReceiveState subtype it expects, with no check.
 */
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
 * Serves as the three-argument content lambda of a card. The runtime calls invoke with the column
 * scope, the composer and the change flags, and the instance holds only its kind and its event.
 */
public final class CardContent implements Function3 {
    /**
     * Chooses the branch in invoke. Only 0, 1 and 2 are matched exactly, and every other value
     * falls to the error branch.
     */
    public final int kind;
    /**
     * Each branch casts this to OfferReceived, TransferProgress, TransferComplete or
     * TransferError. If the subtype does not match the kind, a ClassCastException is thrown during
     * composition.
     */
    public final ReceiveState event;

    public CardContent(ReceiveState event, int kind) {
        this.kind = kind;
        this.event = event;
    }

    /**
     * Each branch unpacks the three untyped arguments itself, rejects a null scope, and returns
     * Unit whether it rendered or skipped.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The empty base modifier that the padding, size, width and height modifiers are chained
        // from.
        Modifier.Companion modifierCompanion = Modifier.Companion;
        switch (this.kind) {
            case 0: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The change flags arrive boxed as a Number and are unboxed to an int for the bit
                // test below.
                int changed = ((Number) changedArg).intValue();
                // Throws NullPointerException, naming the receiver, if the scope is null, before
                // the composer is used.
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // The group is skipped only when the masked flags equal 16 and the composer allows
                // skipping. For example, changed 16 or 18 masks to 16 and can skip, while changed
                // 17 masks to 17 and always recomposes.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The 12-unit padding is resolved against this composer here and reaches the
                    // node only at the final setModifier step, after the node exists.
                    Modifier padding = ComposeBridge.padding(modifierCompanion, 12);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    // Branch 0, branch 2 and the error branch lay out their children in a row,
                    // centred vertically. The progress branch is a column instead.
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    // The compound key hash identifies this position in the composition. It is
                    // read before the node starts and is compared further down with the value
                    // remembered in the slot.
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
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
                    // Each node property is passed through ComposeBridge.set together with the
                    // matching ComposeUiNode setter: the measure policy and locals first, then the
                    // key hash, and the modifier last.
                    ComposeBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The compound key hash is written again only on insertion or when the stored
                    // compound key hash differs from the current one. An unchanged recomposition
                    // skips that update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Children are emitted in order: a spinner, a 10-unit spacer, then the offer
                    // title with the file name as its format argument.
                    ComposeBridge.CircularProgressIndicator(ComposeBridge.size(modifierCompanion, 20), 0L, 2, 0L, 0, composer, 390, 26);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 10), composer, 0);
                    // The offer's filename is the only format argument of the string resource. The
                    // style is titleMedium from the current typography, and every other Text
                    // argument is left null or zero.
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492912, new Object[]{((OfferReceived) event).offer.filename}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
                    // Closes the row node opened by startReusableNode, so that the caller's next
                    // emissions are not placed inside this row.
                    composer.endNode();
                }
                return unit;
            }
            // Progress branch: a column, arranged from the top and aligned to the start, that
            // stacks the title, a 6-unit spacer, a full-width bar, a 4-unit spacer and a
            // byte-count line.
            case 1: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                // The same skip test as branch 0: a masked value of 16 together with a skipping
                // composer leaves the group unchanged.
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padding = ComposeBridge.padding(modifierCompanion, 12);
                    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The title is formatted with the filename of the progress event.
                    String title = StringResources_androidKt.stringResource(2131492984, new Object[]{((TransferProgress) event).filename}, composer, 0);
                    // The typography local is kept in a variable because it is read twice, once
                    // for titleMedium here and once for bodySmall on the count line.
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    // Unlike the other titles, this one also sets FontWeight Medium on top of the
                    // titleMedium style.
                    ComposeBridge.Text(title, null, 0L, 0L, null, FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 196608, 0, 65502);
                    SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 6), composer, 0);
                    // This replaceable group must close with endReplaceableGroup() before the
                    // progress bar is emitted, or the group structure falls out of step.
                    composer.startReplaceableGroup(-1437003092);
                    // changed compares the event with the value stored in this slot and records
                    // the new one. A new TransferProgress therefore counts as changed and causes a
                    // fresh lambda.
                    boolean eventChanged = composer.changed(event);
                    Object progressLambda = composer.rememberedValue();
                    // Reuse the remembered progress lambda unless the event changed
                    if (eventChanged || progressLambda == Composer.Companion.getEmpty()) {
                        progressLambda = new StateAccessorLambda(2, event);
                        composer.updateRememberedValue(progressLambda);
                    }
                    composer.endReplaceableGroup();
                    // The bar fills the full width (fraction 1.0) and receives the remembered
                    // lambda instead of a float, so it reads the progress through that lambda.
                    ComposeBridge.LinearProgressIndicator((Function0) progressLambda, SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                    SpacerKt.Spacer(ComposeBridge.height(modifierCompanion, 4), composer, 0);
                    // The count line is built as done / total (percent%), followed by two spaces
                    // and the formatted speed only when the speed is above zero. For example,
                    // progress 0.437 gives 43, because the int cast truncates; with speed 0 the
                    // line ends at the closing parenthesis.
                    String doneText = ComposeTextUtils.formatBytes(((TransferProgress) event).bytesDone);
                    String totalText = ComposeTextUtils.formatBytes(((TransferProgress) event).totalBytes);
                    int percent = (int) (((TransferProgress) event).progress * 100);
                    double speed = ((TransferProgress) event).speedBytesPerSec;
                    // The count line is coloured onSurfaceVariant from the current colour scheme,
                    // in the bodySmall style.
                    ComposeBridge.Text(doneText + " / " + totalText + " (" + percent + "%)" + (speed > 0.0d ? "  " + ComposeTextUtils.formatSpeed(speed) : ""), null, ComposeBridge.getOnSurfaceVariant((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(typographyLocal)).getBodySmall(), composer, 0, 0, 65530);
                    // Closes the column node, after all five children have been emitted inside it.
                    composer.endNode();
                }
                return unit;
            }
            // Completion branch: the same centred row as branch 0, holding a Done icon, an 8-unit
            // spacer and a title that carries the completed filename.
            case 2: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padding = ComposeBridge.padding(modifierCompanion, 12);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The icon has no content description and is tinted with the scheme's primary
                    // colour.
                    ComposeBridge.Icon(DoneKt.getDone(Icons.Filled.INSTANCE), null, null, ComposeBridge.getPrimary((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 0);
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492983, new Object[]{((TransferComplete) event).filename}, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(TypographyKt.getLocalTypography())).getTitleMedium(), composer, 0, 0, 65534);
                    // Closes the row node opened by this branch.
                    composer.endNode();
                }
                return unit;
            }
            // Any kind other than 0, 1 or 2 lands here, so the event must be a TransferError. Its
            // message is the only format argument of the text.
            default: {
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "$this$Card");
                if ((changed & 81) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier padding = ComposeBridge.padding(modifierCompanion, 12);
                    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, padding);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, rowMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), setKeyHash);
                    }
                    ComposeBridge.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // The warning icon is tinted with the scheme's error colour and has no content
                    // description.
                    ComposeBridge.Icon(WarningKt.getWarning(Icons.Filled.INSTANCE), null, null, ComposeBridge.getError((ColorScheme) composer.consume(ColorSchemeKt.getLocalColorScheme())), composer, 48, 4);
                    SpacerKt.Spacer(ComposeBridge.width(Modifier.Companion, 8), composer, 0);
                    String errorText = StringResources_androidKt.stringResource(2131492981, new Object[]{((TransferError) event).message}, composer, 0);
                    CompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                    TextStyle titleStyle = ((Typography) composer.consume(typographyLocal)).getTitleMedium();
                    ComposeBridge.Text(errorText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65534);
                    // Closes the row node opened by this branch.
                    composer.endNode();
                }
                return unit;
            }
        }
    }
}
