/*
 * Supplies composable content for a single filled button labelled by
 * SampleLambdas.UnlockButtonContent; the three captured values are used only to build its click
 * action.
 */
package app.folder;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The unlock-code dialog's confirm button: its action runs EasterEggCheck with the view model, the
 * entered code and the error flag.
 */
public final class DialogBody implements Function2 {
    public final ReceiveViewModel viewModel;
    public final MutableState code;
    public final MutableState error;

    public DialogBody(ReceiveViewModel viewModel, MutableState code, MutableState error) {
        this.viewModel = viewModel;
        this.code = code;
        this.error = error;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Skipped only when recomposition is not forced, the slot is reported unchanged and the
        // composer is skipping; then no new EasterEggCheck is created.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // A fresh EasterEggCheck is built on each run of this branch.
            ButtonKt.Button(new EasterEggCheck(viewModel, code, error), null, false, null, null, null, null, null, null, SampleLambdas.UnlockButtonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
