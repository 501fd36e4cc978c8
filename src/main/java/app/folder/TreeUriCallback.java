/*
 * Handles two kinds of picker result, chosen by mode: mode 0 takes a list of document Uris and
 * queues them on the view model, and any other mode takes a document-tree Uri, walks it into a
 * list of FileInfo and publishes that list. The tree path first looks up the display name of the
 * tree's root with a one-column query, then collects files under that root name. Any Throwable
 * from either path is rethrown unchanged.
 */
package app.folder;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class TreeUriCallback implements Function1 {
    public final ReceiveViewModel viewModel;
    public final int mode;

    public TreeUriCallback(ReceiveViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object p1) {
        try {
            switch (mode) {
                case 0: {
                    List<Uri> uris = (List<Uri>) p1;
                    ReceiveViewModel viewModel = this.viewModel;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Intrinsics.checkNotNullParameter(uris, "uris");
                    // An empty selection returns without touching the view model.
                    if (uris.isEmpty()) {
                        return Unit.INSTANCE;
                    }
                    viewModel.queueUris(uris);
                    return Unit.INSTANCE;
                }
                default: {
                    Uri treeUri = (Uri) p1;
                    ReceiveViewModel viewModel = this.viewModel;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    // A null tree Uri returns without changing filesFlow.
                    if (treeUri == null) {
                        return Unit.INSTANCE;
                    }

                    ContentResolver resolver = viewModel.getApplication().getContentResolver();
                    ArrayList<FileInfo> allFiles = new ArrayList<>();
                    // The tree's root document id is what both the name query and collectFiles
                    // start from; checkNotNull throws NullPointerException if it is null.
                    String docId = DocumentsContract.getTreeDocumentId(treeUri);
                    Intrinsics.checkNotNull(docId);
                    String displayName = null;
                    Cursor cursor = viewModel
                            .getApplication()
                            .getContentResolver()
                            .query(DocumentsContract.buildDocumentUriUsingTree(treeUri, docId), new String[]{"_display_name"}, null, null, null);
                    if (cursor != null) {
                        try {
                            // Only the first row is read; an empty cursor leaves displayName null,
                            // which later falls back to "folder".
                            if (cursor.moveToFirst()) {
                                displayName = cursor.getString(0);
                            }
                        } catch (Throwable e) {
                            // On failure closeFinally closes the cursor, attaching any error from
                            // closing as suppressed, and the original exception is rethrown; on
                            // success the cursor is closed once below.
                            CloseableKt.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }

                    // The tree's display name becomes the root folder name.
                    ReceiveViewModel.collectFiles(treeUri, resolver, allFiles, docId, displayName != null ? displayName : "folder");
                    // setValue replaces the whole list, so files from any earlier pick are
                    // dropped.
                    viewModel.filesFlow.setValue(allFiles);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows checked and unchecked throwables alike, without wrapping them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The generic cast is erased, so no check happens at runtime; the RuntimeException return type
     * only lets callers write throw, and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
