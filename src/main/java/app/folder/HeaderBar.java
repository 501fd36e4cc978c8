package app.folder;

import app.transfer.CircularProgressIndicator;
import app.transfer.Text;
import app.transfer.TextField;

import E0.MathUtils;
import F.ComposerUpdater;

/**
 * The field types depend on the variant. In variant 0, state is a ReceiveViewModel and context is
 * a Context. In all others, both are MutableState, holding a String and a Boolean. The casts below
 * rely on this.
 */
public final class HeaderBar implements v2.Function2 {
    public final int variant;
    public final Object state;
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
                F.Composer composer = (F.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CircularProgressIndicator.button(new ActionCallback((app.folder.ReceiveViewModel) state, 2, (android.content.Context) context), null, false, null, null, null, null, null, null, SampleLambdas.ItemContent, composer, 805306368, 510);
                }
                return j2.Unit.INSTANCE;
            }
            default: {
                F.Composer composer = (F.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    R.Modifiers modifiers = R.Modifiers.DEFAULT;
                    q.Arrangement top = q.Arrangements.TOP;
                    q.ScrollState scrollState = q.ScrollStates.remember(composer);
                    // The key is read before the node starts, so it identifies this group.
                    int compositeKey = composer.currentKey;
                    F.CompositionContext compositionContext = composer.compositionContext();
                    R.Modifier resolved = R.Measures.rememberMeasurePolicy(composer, modifiers);
                    // A node can only be emitted through the expected applier. Otherwise
                    // createNode is called and the branch ends by throwing.
                    if (!(composer.applier instanceof F.Applier)) {
                        ComposerUpdater.createNode();
                        throw null;
                    }
                    composer.startNode();
                    // On first composition a new node is created. On recomposition the existing
                    // node is reused.
                    if (composer.inserting) {
                        composer.emitNode(p0.ComposeUpdaters.NODE_FACTORY);
                    } else {
                        composer.useNode();
                    }
                    ComposerUpdater.set(composer, scrollState, p0.ComposeUpdaters.SET_POLICY);
                    ComposerUpdater.set(composer, compositionContext, p0.ComposeUpdaters.SET_LOCALS);
                    p0.KeyUpdater keyUpdater = p0.ComposeUpdaters.SET_KEY;
                    // The composite key is written only on insert or when the stored value
                    // differs, which avoids redundant updates.
                    if (composer.inserting || !w2.Preconditions.areEqual(composer.rememberedValue(), Integer.valueOf(compositeKey))) {
                        MathUtils.updateCompositeKey(compositeKey, composer, compositeKey, keyUpdater);
                    }
                    ComposerUpdater.set(composer, resolved, p0.ComposeUpdaters.SET_MODIFIER);
                    Text.stringResource(y2.Resources.stringResource(2131492906, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                    q.Spacers.spacer(composer, androidx.compose.foundation.layout.b_2.b(modifiers, 8));
                    F.State textState = (F.MutableState) state;
                    String text = (String) textState.getValue();
                    F.State flagState = (F.MutableState) context;
                    boolean booleanValue = ((java.lang.Boolean) flagState.getValue()).booleanValue();
                    // The same flag is passed to the field as a boolean and picks the colour,
                    // which is null when the flag is false.
                    N.ColorSpec textColor = ((java.lang.Boolean) flagState.getValue()).booleanValue() ? SampleLambdas.PrimaryContent : null;
                    // The FileOpener is made once, when the slot still holds the EMPTY marker, and
                    // then reused on later recompositions.
                    composer.startReplaceableGroup(697104747);
                    java.lang.Object remembered = composer.rememberedValue();
                    if (remembered == F.Markers.EMPTY) {
                        remembered = new FileOpener(textState, 1, flagState);
                        composer.updateRemembered(remembered);
                    }
                    v2.ValueCallback textField = (v2.ValueCallback) remembered;
                    // Closes the replaceable group. The endGroup(true) below closes the node
                    // opened by startNode, and these two must stay in this order.
                    composer.endGroup(false);
                    TextField.show(text, textField, null, false, false, null, null, null, null, null, null, null, textColor, booleanValue, null, null, null, true, 0, 0, null, null, null, composer, 48, 12582912, 0);
                    composer.endGroup(true);
                }
                return j2.Unit.INSTANCE;
            }
        }
    }
}
