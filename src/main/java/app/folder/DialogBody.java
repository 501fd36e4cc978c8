package app.folder;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A single button whose action runs EasterEggCheck with the model, title and subtitle.
 */
public final class DialogBody implements Function2 {
    public final app.folder.ReceiveViewModel model;
    public final MutableState title;
    public final MutableState subtitle;

    public DialogBody(app.folder.ReceiveViewModel model, MutableState title, MutableState subtitle) {
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // It skips only when the flags show unchanged, not forced input and the composer allows
        // skipping.
        if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonKt.Button(new EasterEggCheck(model, title, subtitle), null, false, null, null, null, null, null, null, SampleLambdas.UnlockButtonContent, composer, 805306368, 510);
        }
        return Unit.INSTANCE;
    }
}
