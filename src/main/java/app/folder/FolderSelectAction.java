package app.folder;

import java.util.List;

import app.transfer2.DiscoveredDevice;

/**
 * Click handler for a discovered device. It reads the file list at click time, not when the action
 * was built.
 */
public final class FolderSelectAction implements v2.a_2 {
    public final ReceiveViewModel viewModel;
    public final DiscoveredDevice device;

    public FolderSelectAction(ReceiveViewModel viewModel, DiscoveredDevice device) {
        this.viewModel = viewModel;
        this.device = device;
    }

    @Override
    public final Object c() {
        ReceiveViewModel receiveViewModel = this.viewModel;
        DiscoveredDevice discoveredDevice = this.device;
        List list = (List) receiveViewModel.filesFlow.getValue();
        boolean empty = list.isEmpty();
        j2.m_2 unit = j2.m_2.a;
        if (empty) {
            // An empty list emits on progressFlow and sends nothing.
            receiveViewModel.progressFlow.e(unit);
        } else if (list.size() > 1 && !(Boolean) ((I2.M_2) receiveViewModel.billing.isPro).getValue()) {
            // Sending more than one file requires pro
            receiveViewModel.readyFlow.m(null, Boolean.TRUE);
        } else {
            // A single file is sent without any pro check.
            F2.A.p(androidx.lifecycle.L_2.i(receiveViewModel), null, 0, new SendFilesJob(list, receiveViewModel, discoveredDevice, null), 3);
        }
        return unit;
    }
}
