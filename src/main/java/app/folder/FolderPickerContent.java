package app.folder;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;

import app.text.ComposeTextUtils;

import java.util.List;

/**
 * Composable for the download screen. It reads the transfer state and file list on each pass and
 * wires up the actions.
 */
public final class FolderPickerContent implements kotlin.jvm.functions.Function3 {
    public final State transferState;
    public final State filesState;
    public final ManagedActivityResultLauncher launcher;
    public final ManagedActivityResultLauncher folderPicker;
    public final ReceiveViewModel viewModel;
    public final State isProState;

    public FolderPickerContent(State transferState, State filesState, ManagedActivityResultLauncher launcher, ManagedActivityResultLauncher folderPicker, ReceiveViewModel viewModel, State isProState) {
        this.transferState = transferState;
        this.filesState = filesState;
        this.launcher = launcher;
        this.folderPicker = folderPicker;
        this.viewModel = viewModel;
        this.isProState = isProState;
    }

    @Override
    public final Object invoke(Object obj, Object composer, Object obj2) {
        androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 0x51) == 16 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            TransferState value = (TransferState) this.transferState.getValue();
            List files = (List) this.filesState.getValue();
            StateAccessorLambda launchAction = new StateAccessorLambda(1, this.launcher);
            State isPro = (State) this.isProState;
            // EasterEggCheck kind 0 opens folderPicker only for pro users. The plain launcher is
            // used through StateAccessorLambda kind 1.
            ComposeTextUtils.showDownloadContent(value, files, launchAction, new EasterEggCheck(this.folderPicker, this.viewModel, isPro), new ViewModelActionLambda(this.viewModel, 4), composer2, 64);
        }
        return kotlin.Unit.INSTANCE;
    }
}
