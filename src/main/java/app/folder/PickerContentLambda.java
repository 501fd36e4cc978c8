/*
 * Re-runs showDownloadContent during recomposition with the send state, the selected files and
 * three callbacks captured at construction. invoke checks the five captured values in field order,
 * so the first null among them raises NullPointerException naming that parameter and none of the
 * callee runs. The incoming changed value is unboxed but not used; the callee gets changedFlags
 * with bit 0 set.
 */
package app.folder;

import app.text.ComposeTextUtils;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/**
 * Content lambda for the send picker screen. The callbacks are stored as Function0, but
 * invoke casts them back to StateAccessorLambda, EasterEggCheck and ViewModelActionLambda, so only
 * those classes can be passed.
 */
public final class PickerContentLambda implements Function2 {
    public final TransferState sendState;
    /**
     * Forwarded as the same List instance the lambda was built with; nothing here copies or reads
     * it.
     */
    public final List selectedFiles;
    public final Function0 onPickFile;
    public final Function0 onPickFolder;
    public final Function0 onReset;
    /**
     * Flags captured from the original call; invoke ORs in 1 before updateChangedFlags, so 0
     * becomes 1 and 6 becomes 7.
     */
    public final int changedFlags;

    public PickerContentLambda(TransferState sendState, List selectedFiles, StateAccessorLambda onPickFile, EasterEggCheck onPickFolder, ViewModelActionLambda onReset, int changedFlags) {
        this.sendState = sendState;
        this.selectedFiles = selectedFiles;
        this.onPickFile = onPickFile;
        this.onPickFolder = onPickFolder;
        this.onReset = onReset;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Integer) changedObject).intValue();
        TransferState sendState = this.sendState;
        Intrinsics.checkNotNullParameter(sendState, "$sendState");
        List selectedFiles = this.selectedFiles;
        Intrinsics.checkNotNullParameter(selectedFiles, "$selectedFiles");
        Function0 onPickFile = this.onPickFile;
        Intrinsics.checkNotNullParameter(onPickFile, "$onPickFile");
        Function0 onPickFolder = this.onPickFolder;
        Intrinsics.checkNotNullParameter(onPickFolder, "$onPickFolder");
        Function0 onReset = this.onReset;
        Intrinsics.checkNotNullParameter(onReset, "$onReset");
        // These casts cannot fail, because the constructor parameters already have exactly these
        // types.
        ComposeTextUtils.showDownloadContent(sendState, selectedFiles, (StateAccessorLambda) onPickFile, (EasterEggCheck) onPickFolder, (ViewModelActionLambda) onReset, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
