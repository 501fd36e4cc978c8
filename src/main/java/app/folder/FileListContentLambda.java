package app.folder;

import app.text.ComposeTextUtils;
import callback.BinaryCallback;
import callback.NullaryCallback;
import callback.UnaryCallback;
import checks.Checks;
import core.Done;
import runtime.Composer;
import runtime.ComposerUpdater;

import java.util.List;

/**
 * Composable content lambda for the file list. The constructor takes FileOpener and
 * ActionCallback, and invoke casts them back, so other callback types fail with
 * ClassCastException.
 */
public final class FileListContentLambda implements BinaryCallback {
    public final List files;
    public final UnaryCallback onOpenFile;
    public final NullaryCallback onOpenFolder;
    public final int flags;

    public FileListContentLambda(List files, FileOpener onOpenFile, ActionCallback onOpenFolder, int flags) {
        this.files = files;
        this.onOpenFile = onOpenFile;
        this.onOpenFolder = onOpenFolder;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 is unboxed only to fail fast on null. Its value is ignored in favour of the captured
        // flags.
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        List files = this.files;
        Checks.requireParam(files, "$files");
        UnaryCallback onOpenFile = this.onOpenFile;
        Checks.requireParam(onOpenFile, "$onOpenFile");
        NullaryCallback onOpenFolder = this.onOpenFolder;
        Checks.requireParam(onOpenFolder, "$onOpenFolder");
        // The captured flags are always passed on with the low bit set.
        ComposeTextUtils.showProgressList(files, (FileOpener) onOpenFile, (ActionCallback) onOpenFolder, composer, ComposerUpdater.updateChangedFlags(flags | 1));
        return Done.INSTANCE;
    }
}
