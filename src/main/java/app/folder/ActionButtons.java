/*
 * Supplies composable content for one of four dialog action buttons, chosen by the variant fixed
 * at construction. Each branch first decides whether it may skip recomposition. Otherwise it draws
 * the button with a label from SampleLambdas and a new ViewModelActionLambda that carries the
 * shared view model and that branch's action number.
 */
package app.folder;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The variant picks the button and the action number given to ViewModelActionLambda: 0→5, 1→6,
 * 2→7, anything else→8. Only variant 0 uses a filled button; the rest are text buttons.
 */
public final class ActionButtons implements Function2 {
    /**
     * Read on every invocation. A variant other than 0, 1 or 2, including a negative one, falls to
     * the default branch.
     */
    public final int variant;
    public final ReceiveViewModel viewModel;

    public ActionButtons(ReceiveViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // The masked bits equal 2 only when recomposition is not forced and the caller
                // reports its slot unchanged, and only then can a skipping composer keep the
                // earlier output. Example: 2 gives 2 & 11 = 2, so it may skip. 3 gives 3 & 11 = 3,
                // so it is forced and the button is drawn.
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A new ViewModelActionLambda is built each time this branch draws, so the
                    // click action is rebuilt whenever the button recomposes.
                    ButtonKt.Button(new ViewModelActionLambda(viewModel, 5), null, false, null, null, null, null, null, null, SampleLambdas.AcceptButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(new ViewModelActionLambda(viewModel, 6), null, false, null, null, null, null, null, null, SampleLambdas.DeclineButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(new ViewModelActionLambda(viewModel, 7), null, false, null, null, null, null, null, null, SampleLambdas.NotNowButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ButtonKt.TextButton(new ViewModelActionLambda(viewModel, 8), null, false, null, null, null, null, null, null, SampleLambdas.CancelButtonContent, composer, 805306368, 510);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
