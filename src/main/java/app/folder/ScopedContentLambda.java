package app.folder;

import app.text.ComposeTextUtils;
import app.transfer2.TransferStatus;
import callback.BinaryCallback;
import checks.Checks;
import composable.ComposableContent;
import content.Contents;
import core.Done;
import runtime.Composer;
import runtime.ComposerUpdater;

import java.util.List;

/**
 * One content lambda shared by five screens. kind decides the type that captured must have: 0 a
 * file list, 1 a FileInfo, 2 a ReceiveViewModel, 3 a TransferStatus, anything else a
 * BinaryCallback that is also ComposableContent. A mismatch throws ClassCastException.
 */
public final class ScopedContentLambda implements BinaryCallback {
    public final int kind;
    public final Object captured;
    public final int changedFlags;

    public ScopedContentLambda(int changedFlags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
        this.changedFlags = changedFlags;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object invoke(Object p1, Object p2) {
        final int kind = this.kind;
        Composer composer = (Composer) p1;
        // The incoming changed value is never used. Each branch derives its flags from
        // changedFlags with the low bit set.
        Integer changed = (Integer) p2;
        switch (kind) {
            case 0: {
                changed.intValue();
                List files = (List) captured;
                Checks.requireParam(files, "$files");
                ComposeTextUtils.showMultipleDownloads(files, composer, ComposerUpdater.updateChangedFlags(changedFlags | 1));
                return Done.INSTANCE;
            }
            case 1: {
                changed.intValue();
                FileInfo fileInfo = (FileInfo) captured;
                Checks.requireParam(fileInfo, "$file");
                ComposeTextUtils.showSingleDownload(fileInfo, composer, ComposerUpdater.updateChangedFlags(changedFlags | 1));
                return Done.INSTANCE;
            }
            case 2: {
                changed.intValue();
                ReceiveViewModel viewModel = (ReceiveViewModel) captured;
                Checks.requireParam(viewModel, "$viewModel");
                ComposeTextUtils.showDownloadScreen(viewModel, composer, ComposerUpdater.updateChangedFlags(changedFlags | 1));
                return Done.INSTANCE;
            }
            case 3: {
                changed.intValue();
                TransferStatus state = (TransferStatus) captured;
                Checks.requireParam(state, "$state");
                ComposeTextUtils.showStatusIcon(state, composer, ComposerUpdater.updateChangedFlags(changedFlags | 1));
                return Done.INSTANCE;
            }
            default: {
                // Unlike the other branches, this one does not unbox p2. getClass still throws
                // NullPointerException if p2 is null.
                changed.getClass();
                BinaryCallback content = (BinaryCallback) captured;
                Checks.requireParam(content, "$content");
                Contents.render((ComposableContent) content, composer, ComposerUpdater.updateChangedFlags(changedFlags | 1));
                return Done.INSTANCE;
            }
        }
    }
}
