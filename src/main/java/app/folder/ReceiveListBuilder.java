/*
 * Fills a LazyColumn scope from the receive screen's captured states, reading each state's current
 * value while it builds. Each dynamic item wraps a content object in a ComposableLambdaImpl with
 * its own fixed key. Fixed items come from SampleLambdas. Peers are added as keyed rows, and only
 * when the send state allows choosing a target.
 */
package app.folder;

import androidx.activity.compose.ManagedActivityResultLauncher;

import androidx.compose.runtime.State;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.List;

/**
 * Builds the receive screen's lazy list in a fixed order: status header, then received files or an
 * open-folder button, divider, file picker, an optional peers section, and footer.
 */
public final class ReceiveListBuilder implements Function1 {
    /**
     * All fields are set once by the constructor and only read in invoke. Six of them are States,
     * read through getValue.
     */
    public final ReceiveViewModel viewModel;
    public final State receiveState;
    public final State receivedFiles;
    public final State sendState;
    public final State selectedFiles;
    public final State isPro;
    public final State peers;
    public final ManagedActivityResultLauncher filePicker;
    public final ManagedActivityResultLauncher folderPicker;
    public final Context context;

    public ReceiveListBuilder(State receiveState, State receivedFiles, ReceiveViewModel viewModel, Context context, State sendState, State selectedFiles, ManagedActivityResultLauncher filePicker, ManagedActivityResultLauncher folderPicker, State isPro, State peers) {
        this.receiveState = receiveState;
        this.receivedFiles = receivedFiles;
        this.viewModel = viewModel;
        this.context = context;
        this.sendState = sendState;
        this.selectedFiles = selectedFiles;
        this.filePicker = filePicker;
        this.folderPicker = folderPicker;
        this.isPro = isPro;
        this.peers = peers;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        State receiveState = this.receiveState;
        // Every capture is null-checked before any item is added, so a missing value fails with
        // nothing emitted.
        Intrinsics.checkNotNullParameter(receiveState, "$receiveState$delegate");
        State receivedFiles = this.receivedFiles;
        Intrinsics.checkNotNullParameter(receivedFiles, "$receivedFiles$delegate");
        ReceiveViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        State sendState = this.sendState;
        Intrinsics.checkNotNullParameter(sendState, "$sendState$delegate");
        State selectedFiles = this.selectedFiles;
        Intrinsics.checkNotNullParameter(selectedFiles, "$selectedFiles$delegate");
        ManagedActivityResultLauncher filePicker = this.filePicker;
        Intrinsics.checkNotNullParameter(filePicker, "$filePicker");
        ManagedActivityResultLauncher folderPicker = this.folderPicker;
        Intrinsics.checkNotNullParameter(folderPicker, "$folderPicker");
        State isPro = this.isPro;
        Intrinsics.checkNotNullParameter(isPro, "$isPro$delegate");
        State peers = this.peers;
        Intrinsics.checkNotNullParameter(peers, "$peers$delegate");
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        // The header uses kind 1 of CardContentLambda, fed by the receive state.
        CardContentLambda headerItem = new CardContentLambda(1, receiveState);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-1064711344, true, headerItem));
        // An empty received list shows the open-folder button instead of the list.
        if (!((List) receivedFiles.getValue()).isEmpty()) {
            // Kind 0 of FolderListContent draws the non-empty received list with the view model
            // and context.
            FolderListContent listContent = new FolderListContent(receivedFiles, viewModel, context, 0);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-372345195, true, listContent));
        } else {
            AddFolderButton openFolderButton = new AddFolderButton(viewModel, context);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-1758576596, true, openFolderButton));
        }
        scope.item(null, null, SampleLambdas.DividerContent);
        // The picker item gets both launchers and the pro state, so file and folder selection both
        // start from this one item.
        FolderPickerContent pickerContent = new FolderPickerContent(sendState, selectedFiles, filePicker, folderPicker, viewModel, isPro);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-1797904104, true, pickerContent));
        // Peers are shown when the send state is idle, or when files are selected and no send is
        // running. For example, two selected files during a SendingState hide the section, and so
        // does an empty selection in any state that is not idle.
        if (sendState.getValue() instanceof IdleState
                || !((List) selectedFiles.getValue()).isEmpty() && !(sendState.getValue() instanceof SendingState)) {
            scope.item(null, null, SampleLambdas.PeersTitleContent);
            // An empty peer list shows a single searching item instead of rows.
            if (((List) peers.getValue()).isEmpty()) {
                scope.item(null, null, SampleLambdas.SearchingPeersContent);
            } else {
                // The list is read once and captured, so the key and row lambdas both index the
                // same snapshot.
                List value = (List) peers.getValue();
                ItemKeyProvider keyProvider = new ItemKeyProvider();
                int size = value.size();
                // Each key comes from the device's host and port, so a device keeps its row when
                // the list is reordered. Every row's content type is null.
                Function1 itemsLambda = index -> keyProvider.invoke(value.get((Integer) index));
                Function1 contentTypeLambda = index -> null;
                FolderItemRow rowContent = new FolderItemRow(value, viewModel);
                ComposableLambdaImpl rowLambda = new ComposableLambdaImpl(-632812321, true, rowContent);
                // size tells the scope how many rows exist. Each row is drawn by FolderItemRow
                // from the captured list and the view model.
                scope.items(size, itemsLambda, contentTypeLambda, (Function4) rowLambda);
            }
        }
        // The footer is added in every case, as the last item.
        scope.item(null, null, SampleLambdas.FooterNoteContent);
        return Unit.INSTANCE;
    }
}
