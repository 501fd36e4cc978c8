package app.folder;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import android.content.Context;

/**
 * Composable for the "Open ZipSend folder" button, shown while nothing has been received yet. A
 * click runs ActionCallback kind 1 (ReceiveViewModel.openReceivedFolder) with the stored view model
 * and context.
 */
public final class AddFolderButton implements Function3 {
    public final ReceiveViewModel viewModel;
    public final Context context;

    public AddFolderButton(ReceiveViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When nothing changed and the composer allows skipping, the button is not rebuilt.
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ButtonKt.OutlinedButton(new ActionCallback(this.viewModel, 1, this.context), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), false, null, null, null, null, null, null, SampleLambdas.OpenReceivedFolderButtonContent, composer, 805306416, 508);
        }
        return Unit.INSTANCE;
    }
}
