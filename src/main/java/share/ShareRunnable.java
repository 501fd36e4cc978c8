package share;

import androidx.lifecycle.ViewModelProvider;

import app.folder.ReceiveViewModel;

import com.veltaza.zipsend.MainActivity;

import java.util.List;

/**
 * Hands URIs shared to the activity over to the send queue (kind 3). At a cold start it can run
 * before the first composition, so it asks the activity's view model store itself.
 */
public final class ShareRunnable implements Runnable {
    public final MainActivity activity;
    public final int kind;
    public final List uris;

    public ShareRunnable(MainActivity activity, int kind, List uris) {
        this.activity = activity;
        this.kind = kind;
        this.uris = uris;
    }

    @Override
    public final void run() {
        ReceiveViewModel viewModel = new ViewModelProvider(activity, ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())).get(ReceiveViewModel.class);
        viewModel.queueUris(uris);
    }
}
