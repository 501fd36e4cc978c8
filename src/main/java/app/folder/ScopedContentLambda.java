/*
 * Re-runs one of five composables during recomposition, picked by kind: showMultipleDownloads,
 * showSingleDownload, showDownloadScreen, showStatusIcon, or a LazySaveableStateHolderProvider
 * around captured content. Each branch first fails on a null changed value, then checks captured
 * for null, and passes the captured flags with bit 0 set through updateChangedFlags. The Composer
 * is the only input that varies per call; everything else is fixed when the lambda is built.
 */
package app.folder;

import app.text.ComposeTextUtils;
import app.transfer2.ReceiveState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

/**
 * One content lambda shared by five screens. kind decides the type that captured must have: 0 a
 * file list, 1 a FileInfo, 2 a ReceiveViewModel, 3 a ReceiveState, anything else the
 * Function3 content of LazySaveableStateHolderProvider. A mismatch throws ClassCastException.
 */
public final class ScopedContentLambda implements Function2 {
    public final int kind;
    public final Object captured;
    public final int changedFlags;

    /**
     * Parameters come in the order flags, kind, captured, which differs from the field order;
     * swapping the two ints at a call site still compiles but selects the wrong branch.
     */
    public ScopedContentLambda(int changedFlags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changed = (Integer) changedObject;
        // captured is cast inside each branch, so a mismatch between kind and captured only
        // surfaces when the lambda is invoked.
        switch (this.kind) {
            case 0: {
                changed.intValue();
                List files = (List) captured;
                Intrinsics.checkNotNullParameter(files, "$files");
                // Example: changedFlags 0 reaches updateChangedFlags as 1, and 2 as 3.
                ComposeTextUtils.showMultipleDownloads(files, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                changed.intValue();
                FileInfo file = (FileInfo) captured;
                Intrinsics.checkNotNullParameter(file, "$file");
                ComposeTextUtils.showSingleDownload(file, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                changed.intValue();
                ReceiveViewModel viewModel = (ReceiveViewModel) captured;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                ComposeTextUtils.showDownloadScreen(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                changed.intValue();
                ReceiveState state = (ReceiveState) captured;
                Intrinsics.checkNotNullParameter(state, "$state");
                ComposeTextUtils.showStatusIcon(state, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
            default: {
                // Unlike the other branches, this one does not unbox changedObject. getClass still
                // throws NullPointerException if changedObject is null.
                changed.getClass();
                Function3 content = (Function3) captured;
                Intrinsics.checkNotNullParameter(content, "$content");
                // content is handed to the provider as is; this branch neither calls it nor
                // inspects it.
                LazySaveableStateHolderKt.LazySaveableStateHolderProvider(content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
