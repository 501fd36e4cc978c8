package app.folder;

import app.transfer.CircularProgressIndicator;

/**
 * The variant picks the button and the action number given to ViewModelActionLambda: 0→5, 1→6,
 * 2→7, anything else→8. Only variant 0 uses a filled button; the rest are outlined.
 */
public final class ActionButtons implements v2.Function2 {
    public final int variant;
    public final app.folder.ReceiveViewModel owner;

    public ActionButtons(app.folder.ReceiveViewModel owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0: {
                F.Composer composer = (F.Composer) composerArg;
                // Mask 11 keeps the force bit and the changed/same bits. A value of 2 means
                // unchanged and not forced, which is the only case where skipping is allowed.
                if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CircularProgressIndicator.button(new ViewModelActionLambda(owner, 5), null, false, null, null, null, null, null, null, SampleLambdas.ButtonContent, composer, 805306368, 510);
                }
                return j2.Unit.INSTANCE;
            }
            case 1: {
                F.Composer composer = (F.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CircularProgressIndicator.outlinedButton(new ViewModelActionLambda(owner, 6), null, false, null, null, null, null, null, null, SampleLambdas.OutlinedButtonContent, composer, 805306368, 510);
                }
                return j2.Unit.INSTANCE;
            }
            case 2: {
                F.Composer composer = (F.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CircularProgressIndicator.outlinedButton(new ViewModelActionLambda(owner, 7), null, false, null, null, null, null, null, null, SampleLambdas.TextContent, composer, 805306368, 510);
                }
                return j2.Unit.INSTANCE;
            }
            // Every variant outside 0–2, negatives included, ends up here.
            default: {
                F.Composer composer = (F.Composer) composerArg;
                if ((((java.lang.Number) changedArg).intValue() & 11) == 2 && composer.skipping()) {
                    composer.skipToGroupEnd();
                } else {
                    CircularProgressIndicator.outlinedButton(new ViewModelActionLambda(owner, 8), null, false, null, null, null, null, null, null, SampleLambdas.FolderContent, composer, 805306368, 510);
                }
                return j2.Unit.INSTANCE;
            }
        }
    }
}
