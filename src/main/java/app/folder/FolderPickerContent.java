package app.folder;

import F.b1_2;
import F.h0_2;

import app.text.ComposeTextUtils;

import java.util.List;

/**
 * Composable for the download screen. It reads the transfer state and file list on each pass and
 * wires up the actions.
 */
public final class FolderPickerContent implements v2.f_2 {
    public final b1_2 transferState;
    public final b1_2 filesState;
    public final c.e_2 launcher;
    public final c.e_2 folderPicker;
    public final ReceiveViewModel viewModel;
    public final b1_2 isProState;

    public FolderPickerContent(h0_2 transferState, h0_2 filesState, c.e_2 launcher, c.e_2 folderPicker, ReceiveViewModel viewModel, h0_2 isProState) {
        this.transferState = transferState;
        this.filesState = filesState;
        this.launcher = launcher;
        this.folderPicker = folderPicker;
        this.viewModel = viewModel;
        this.isProState = isProState;
    }

    @Override
    public final Object j(Object obj, Object composer, Object obj2) {
        F.s_2 composer2 = (F.s_2) composer;
        int iIntValue = ((Number) obj2).intValue();
        if ((iIntValue & 0x51) == 16 && composer2.A()) {
            composer2.P();
        } else {
            TransferState value = (TransferState) this.transferState.getValue();
            List files = (List) this.filesState.getValue();
            LaunchAction launchAction = new LaunchAction(1, this.launcher);
            h0_2 isPro = (h0_2) this.isProState;
            // EasterEggCheck kind 0 opens folderPicker only for pro users. The plain launcher is
            // used through LaunchAction kind 1.
            ComposeTextUtils.showDownloadContent(value, files, launchAction, new EasterEggCheck(this.folderPicker, this.viewModel, isPro), new RepairProJob(this.viewModel, 4), composer2, 64);
        }
        return j2.m_2.a;
    }
}
