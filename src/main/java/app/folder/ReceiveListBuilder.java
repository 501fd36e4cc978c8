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
 * add-folder button, divider, file picker, an optional peers section, and footer.
 */
public final class ReceiveListBuilder implements Function1 {
    public final ReceiveViewModel viewModel;
    public final State receiveState$delegate;
    public final State receivedFiles$delegate;
    public final State sendState$delegate;
    public final State selectedFiles$delegate;
    public final State isPro$delegate;
    public final State peers$delegate;
    public final ManagedActivityResultLauncher filePicker;
    public final ManagedActivityResultLauncher folderPicker;
    public final Context context;

    public ReceiveListBuilder(State receiveState, State receivedFiles, ReceiveViewModel viewModel, Context context, State sendState, State selectedFiles, ManagedActivityResultLauncher filePicker, ManagedActivityResultLauncher folderPicker, State isPro, State peers) {
        this.receiveState$delegate = receiveState;
        this.receivedFiles$delegate = receivedFiles;
        this.viewModel = viewModel;
        this.context = context;
        this.sendState$delegate = sendState;
        this.selectedFiles$delegate = selectedFiles;
        this.filePicker = filePicker;
        this.folderPicker = folderPicker;
        this.isPro$delegate = isPro;
        this.peers$delegate = peers;
    }

    @Override
    public final Object invoke(Object p1) {
        LazyListScope scope = (LazyListScope) p1;
        State receiveState = receiveState$delegate;
        // Every captured value is checked for null before any item is added, so a missing one
        // fails before the list is partly built.
        Intrinsics.checkNotNullParameter(receiveState, "$receiveState$delegate");
        State receivedFiles = receivedFiles$delegate;
        Intrinsics.checkNotNullParameter(receivedFiles, "$receivedFiles$delegate");
        ReceiveViewModel viewModel = this.viewModel;
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        Context context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        State sendState = sendState$delegate;
        Intrinsics.checkNotNullParameter(sendState, "$sendState$delegate");
        State selectedFiles = selectedFiles$delegate;
        Intrinsics.checkNotNullParameter(selectedFiles, "$selectedFiles$delegate");
        ManagedActivityResultLauncher filePicker = this.filePicker;
        Intrinsics.checkNotNullParameter(filePicker, "$filePicker");
        ManagedActivityResultLauncher folderPicker = this.folderPicker;
        Intrinsics.checkNotNullParameter(folderPicker, "$folderPicker");
        State isPro = isPro$delegate;
        Intrinsics.checkNotNullParameter(isPro, "$isPro$delegate");
        State peers = peers$delegate;
        Intrinsics.checkNotNullParameter(peers, "$peers$delegate");
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        CardContentLambda headerItem = new CardContentLambda(1, (State) receiveState);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-1064711344, true, headerItem));
        // An empty received list shows the add-folder button instead of the list.
        if (!((List) receivedFiles.getValue()).isEmpty()) {
            FolderListContent listContent = new FolderListContent((State) receivedFiles, viewModel, context, 0);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-372345195, true, listContent));
        } else {
            AddFolderButton addButton = new AddFolderButton(viewModel, context);
            scope.item(null, null, (Function3) new ComposableLambdaImpl(-1758576596, true, addButton));
        }
        scope.item(null, null, SampleLambdas.DividerContent);
        FolderPickerContent pickerContent = new FolderPickerContent((State) sendState, (State) selectedFiles, filePicker, folderPicker, viewModel, (State) isPro);
        scope.item(null, null, (Function3) new ComposableLambdaImpl(-1797904104, true, pickerContent));
        // The peers section appears when the send state is idle, or when files are selected and no
        // send is running. While sending, it stays hidden even with files selected.
        if ((TransferState) sendState.getValue() instanceof IdleState
                || !((List) selectedFiles.getValue()).isEmpty() && !((TransferState) sendState.getValue() instanceof SendingState)) {
            scope.item(null, null, SampleLambdas.PeersTitleContent);
            // An empty peer list still gets a placeholder item under the header.
            if (((List) peers.getValue()).isEmpty()) {
                scope.item(null, null, SampleLambdas.SearchingPeersContent);
            } else {
                List value = (List) peers.getValue();
                // Keys are host:port, so two peers with the same host and port produce the same
                // key.
                ItemKeyProvider keyProvider = new ItemKeyProvider();
                int size = value.size();
                Function1 itemsLambda = index -> keyProvider.invoke(value.get((Integer) index));
                Function1 contentTypeLambda = index -> null;
                FolderItemRow rowContent = new FolderItemRow(value, viewModel);
                ComposableLambdaImpl rowLambda = new ComposableLambdaImpl(-632812321, true, rowContent);
                // Adds all peers as one interval instead of item by item. size comes from the same
                // list the lambdas capture, so the count and the content agree.
                scope.items(size, itemsLambda, contentTypeLambda, (Function4) rowLambda);
            }
        }
        scope.item(null, null, SampleLambdas.FooterNoteContent);
        return Unit.INSTANCE;
    }
}
