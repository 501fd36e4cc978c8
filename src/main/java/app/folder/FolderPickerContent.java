package app.folder;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import app.text.ComposeTextUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import java.util.List;

/**
 * Composable for the send section of the screen. It reads the send state and the queued files on
 * each pass and wires up the actions.
 */
public final class FolderPickerContent implements Function3 {
    public final State transferState;
    public final State filesState;
    public final ManagedActivityResultLauncher filePicker;
    public final ManagedActivityResultLauncher folderPicker;
    public final ReceiveViewModel viewModel;
    public final State isProState;

    public FolderPickerContent(State transferState, State filesState, ManagedActivityResultLauncher filePicker, ManagedActivityResultLauncher folderPicker, ReceiveViewModel viewModel, State isProState) {
        this.transferState = transferState;
        this.filesState = filesState;
        this.filePicker = filePicker;
        this.folderPicker = folderPicker;
        this.viewModel = viewModel;
        this.isProState = isProState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            TransferState sendState = (TransferState) this.transferState.getValue();
            List files = (List) this.filesState.getValue();
            StateAccessorLambda launchAction = new StateAccessorLambda(1, this.filePicker);
            // EasterEggCheck kind 0 opens folderPicker only for pro users. The file picker is
            // launched through StateAccessorLambda kind 1.
            ComposeTextUtils.showDownloadContent(sendState, files, launchAction, new EasterEggCheck(this.folderPicker, this.viewModel, this.isProState), new ViewModelActionLambda(this.viewModel, 4), composer, 64);
        }
        return Unit.INSTANCE;
    }
}
