/*
 * Re-runs showProgressList during recomposition with the file list and the open-file and
 * open-folder callbacks captured when the lambda was built. Each captured value is checked
 * non-null in turn, so the first null one raises NullPointerException naming it, and the callee
 * receives the flags with bit 0 set after updateChangedFlags.
 */
package app.folder;

import app.text.ComposeTextUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

public final class FileListContentLambda implements Function2 {
    public final List files;
    /**
     * The constructor accepts only a FileOpener and an ActionCallback for these two fields, and
     * invoke casts them back to those types.
     */
    public final Function1 onOpenFile;
    public final Function0 onOpenFolder;
    public final int flags;

    public FileListContentLambda(List files, FileOpener onOpenFile, ActionCallback onOpenFolder, int flags) {
        this.files = files;
        this.onOpenFile = onOpenFile;
        this.onOpenFolder = onOpenFolder;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        // changedObject is unboxed only to fail fast on null. Its value is ignored in favour of the
        // captured flags.
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        List files = this.files;
        Intrinsics.checkNotNullParameter(files, "$files");
        Function1 onOpenFile = this.onOpenFile;
        Intrinsics.checkNotNullParameter(onOpenFile, "$onOpenFile");
        Function0 onOpenFolder = this.onOpenFolder;
        Intrinsics.checkNotNullParameter(onOpenFolder, "$onOpenFolder");
        // Example: captured flags 4 become 5 before updateChangedFlags is applied.
        ComposeTextUtils.showProgressList(files, (FileOpener) onOpenFile, (ActionCallback) onOpenFolder, composer, RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
