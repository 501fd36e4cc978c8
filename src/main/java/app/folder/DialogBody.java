package app.folder;

import app.transfer.CircularProgressIndicator;

/**
 * A single button whose action runs EasterEggCheck with the model, title and subtitle.
 */
public final class DialogBody implements v2.Function2 {
    public final app.folder.ReceiveViewModel model;
    public final F.MutableState title;
    public final F.MutableState subtitle;

    public DialogBody(app.folder.ReceiveViewModel model, F.MutableState title, F.MutableState subtitle) {
        this.model = model;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        F.Composer composer = (F.Composer) composerArg;
        // It skips only when the flags show unchanged, not forced input and the composer allows
        // skipping.
        if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            CircularProgressIndicator.button(new EasterEggCheck(model, title, subtitle), null, false, null, null, null, null, null, null, SampleLambdas.TextButtonContent, composer, 805306368, 510);
        }
        return j2.Unit.INSTANCE;
    }
}
