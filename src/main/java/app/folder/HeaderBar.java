/*
 * Supplies composable content in two forms, picked by the variant. Variant 0 draws a filled button
 * labelled by SampleLambdas.UpgradeButtonContent, whose action is an ActionCallback built from the
 * view model, the number 2 and the context. Any other variant emits a column node step by step: it
 * resolves the measure policy, locals, key hash and modifier and sets them on the node. It then
 * adds a text from a string resource, a spacer sized through ComposeBridge.height with 8, and a
 * text field bound to the code and error states. The two Object fields change meaning with the
 * variant, so the caller must pass matching types.
 */
package app.folder;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;

import app.transfer.ComposeBridge;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderBar implements Function2 {
    public final int variant;
    /**
     * For variant 0 this must be a ReceiveViewModel; for every other variant it must be a
     * MutableState holding the entered String. A mismatch fails with ClassCastException at the
     * cast.
     */
    public final Object state;
    /**
     * For variants other than 0 this is the MutableState of the Boolean error flag; only variant 0
     * casts it to Context.
     */
    public final Object context;

    public HeaderBar(Object state, int variant, Object context) {
        this.variant = variant;
        this.state = state;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.Button(new ActionCallback((ReceiveViewModel) state, 2, (Context) context), null, false, null, null, null, null, null, null, SampleLambdas.UpgradeButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifiers = Modifier.Companion;
                    Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, Alignment.Companion.getStart(), composer, 0);
                    int compositeKey = composer.getCompoundKeyHash();
                    CompositionLocalMap compositionContext = composer.getCurrentCompositionLocalMap();
                    Modifier resolved = ComposedModifierKt.materializeModifier(composer, modifiers);
                    // A node can only be emitted through the expected applier. Otherwise
                    // invalidApplier is called and the branch ends by throwing.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // A new layout node is created only while inserting; on recomposition the
                    // existing node at this position is reused, and the setters below update it.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }
                    ComposeBridge.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeBridge.set(composer, compositionContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 keyUpdater = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The remembered slot stores the last key hash, so the node is updated only on
                    // insertion or when the hash differs. On first composition the hash is stored
                    // and applied; a later run with the same hash skips both calls.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        composer.updateRememberedValue(Integer.valueOf(compositeKey));
                        composer.apply(Integer.valueOf(compositeKey), keyUpdater);
                    }
                    ComposeBridge.set(composer, resolved, ComposeUiNode.Companion.getSetModifier());
                    ComposeBridge.Text(StringResources_androidKt.stringResource(2131492906, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    SpacerKt.Spacer(ComposeBridge.height(modifiers, 8), composer, 0);
                    State codeState = (MutableState) state;
                    // Both states are read during composition, so a change to either value makes
                    // this content recompose with the new code and flag.
                    String code = (String) codeState.getValue();
                    State errorState = (MutableState) context;
                    boolean isError = ((Boolean) errorState.getValue()).booleanValue();
                    // The same flag is passed to the field as a boolean and picks the supporting
                    // text, which is null when the flag is false.
                    Function2 supportingText = isError ? SampleLambdas.InvalidCodeContent : null;
                    // Remembered slots are matched by position, so adding or moving a remember
                    // call inside this node shifts which stored value each call reads.
                    composer.startReplaceableGroup(697104747);
                    Object remembered = composer.rememberedValue();
                    // The FileOpener is created only while the slot is empty, and the same
                    // instance is reused as the value-change callback on later runs.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new FileOpener(codeState, 1, errorState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 onValueChange = (Function1) remembered;
                    // Closes the replaceable group. The endNode() below closes the node
                    // opened by startReusableNode, and these two must stay in this order.
                    composer.endReplaceableGroup();
                    TextFieldKt.TextField(code, onValueChange, null, false, false, null, null, null, null, null, null, null, supportingText, isError, null, null, null, true, 0, 0, null, null, null, composer, 48, 12582912, 0, 8245244);
                    composer.endNode();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
