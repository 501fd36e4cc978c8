/*
 * Handles a click on a device row according to the view model's queued files. With no files it
 * emits on progressFlow. With several files and no pro status it sets readyFlow. Otherwise it
 * starts a SendFilesJob for the list and the device in the view model's coroutine scope.
 */
package app.folder;

import java.util.List;

import androidx.lifecycle.ViewModelKt;

import app.transfer2.DiscoveredDevice;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class FolderSelectAction implements Function0 {
    public final ReceiveViewModel viewModel;
    public final DiscoveredDevice device;

    public FolderSelectAction(ReceiveViewModel viewModel, DiscoveredDevice device) {
        this.viewModel = viewModel;
        this.device = device;
    }

    @Override
    public final Object invoke() {
        ReceiveViewModel receiveViewModel = this.viewModel;
        DiscoveredDevice discoveredDevice = this.device;
        List list = (List) receiveViewModel.filesFlow.getValue();
        boolean empty = list.isEmpty();
        Unit unit = Unit.INSTANCE;
        if (empty) {
            receiveViewModel.progressFlow.tryEmit(unit);
        } else if (list.size() > 1 && !(Boolean) ((MutableStateFlow) receiveViewModel.billing.isPro).getValue()) {
            // Sending more than one file requires pro
            receiveViewModel.readyFlow.setValue(Boolean.TRUE);
        } else {
            // Reached with exactly one file, or with more when pro is set. The job runs in
            // viewModelScope, so it is cancelled when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(receiveViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendFilesJob(list, receiveViewModel, discoveredDevice));
        }
        return unit;
    }
}
