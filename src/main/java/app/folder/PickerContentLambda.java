package app.folder;

import app.text.ComposeTextUtils;
import callback.BinaryCallback;
import callback.NullaryCallback;
import checks.Checks;
import core.Done;
import runtime.Composer;
import runtime.ComposerUpdater;

/**
 * Content lambda for the send picker screen. The callbacks are stored as NullaryCallback, but
 * invoke casts them back to StateAccessorLambda, EasterEggCheck and ViewModelActionLambda, so only
 * those classes can be passed.
 */
public final class PickerContentLambda implements BinaryCallback {
    public final TransferState sendState;
    public final java.util.List selectedFiles;
    public final NullaryCallback onPickFile;
    public final NullaryCallback onPickFolder;
    public final NullaryCallback onReset;
    public final int changedFlags;

    public PickerContentLambda(TransferState sendState, java.util.List selectedFiles, StateAccessorLambda onPickFile, EasterEggCheck onPickFolder, ViewModelActionLambda onReset, int changedFlags) {
        this.sendState = sendState;
        this.selectedFiles = selectedFiles;
        this.onPickFile = onPickFile;
        this.onPickFolder = onPickFolder;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        TransferState sendState = this.sendState;
        Checks.requireParam(sendState, "$sendState");
        java.util.List selected = this.selectedFiles;
        Checks.requireParam(selected, "$selectedFiles");
        NullaryCallback onPickFile = this.onPickFile;
        Checks.requireParam(onPickFile, "$onPickFile");
        NullaryCallback onPickFolder = this.onPickFolder;
        Checks.requireParam(onPickFolder, "$onPickFolder");
        NullaryCallback onReset = this.onReset;
        Checks.requireParam(onReset, "$onReset");
        // The low bit is always set on the forwarded flags.
        ComposeTextUtils.showDownloadContent(sendState, selected, (StateAccessorLambda) onPickFile, (EasterEggCheck) onPickFolder, (ViewModelActionLambda) onReset, composer, ComposerUpdater.updateChangedFlags(changedFlags | 1));
        return Done.INSTANCE;
    }
}
