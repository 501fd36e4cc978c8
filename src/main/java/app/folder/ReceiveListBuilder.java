package app.folder;

import app.transfer.ItemsLambda;

import runtime.MutableState;
import runtime.State;

import lambda.ComposableLambda;
import content.ContentTypeLambda;
import lazy.ItemSpec;
import lazy.LazyListScope;
import launcher.ActivityResultLauncher;
import base.Unit;
import functions.Function1;
import checks.Intrinsics;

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
    public final ActivityResultLauncher filePicker;
    public final ActivityResultLauncher folderPicker;
    public final Context context;

    public ReceiveListBuilder(MutableState receiveState, MutableState receivedFiles, ReceiveViewModel viewModel, Context context, MutableState sendState, MutableState selectedFiles, ActivityResultLauncher filePicker, ActivityResultLauncher folderPicker, MutableState isPro, MutableState peers) {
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
        ActivityResultLauncher filePicker = this.filePicker;
        Intrinsics.checkNotNullParameter(filePicker, "$filePicker");
        ActivityResultLauncher folderPicker = this.folderPicker;
        Intrinsics.checkNotNullParameter(folderPicker, "$folderPicker");
        State isPro = isPro$delegate;
        Intrinsics.checkNotNullParameter(isPro, "$isPro$delegate");
        State peers = peers$delegate;
        Intrinsics.checkNotNullParameter(peers, "$peers$delegate");
        Intrinsics.checkNotNullParameter(scope, "$this$LazyColumn");
        CardContentLambda headerItem = new CardContentLambda(1, (MutableState) receiveState);
        LazyListScope.item(scope, new ComposableLambda(-1064711344, true, headerItem));
        // An empty received list shows the add-folder button instead of the list.
        if (!((List) receivedFiles.getValue()).isEmpty()) {
            FolderListContent listContent = new FolderListContent((MutableState) receivedFiles, viewModel, context, 0);
            LazyListScope.item(scope, new ComposableLambda(-372345195, true, listContent));
        } else {
            AddFolderButton addButton = new AddFolderButton(viewModel, context);
            LazyListScope.item(scope, new ComposableLambda(-1758576596, true, addButton));
        }
        LazyListScope.item(scope, SampleLambdas.divider);
        FolderPickerContent pickerContent = new FolderPickerContent((MutableState) sendState, (MutableState) selectedFiles, filePicker, folderPicker, viewModel, (MutableState) isPro);
        LazyListScope.item(scope, new ComposableLambda(-1797904104, true, pickerContent));
        // The peers section appears when the send state is idle, or when files are selected and no
        // send is running. While sending, it stays hidden even with files selected.
        if ((TransferState) sendState.getValue() instanceof IdleState
                || !((List) selectedFiles.getValue()).isEmpty() && !((TransferState) sendState.getValue() instanceof SendingState)) {
            LazyListScope.item(scope, SampleLambdas.peersHeader);
            // An empty peer list still gets a placeholder item under the header.
            if (((List) peers.getValue()).isEmpty()) {
                LazyListScope.item(scope, SampleLambdas.noPeers);
            } else {
                List value = (List) peers.getValue();
                // Keys are host:port, so two peers with the same host and port produce the same
                // key.
                ItemKeyProvider keyProvider = new ItemKeyProvider();
                int size = value.size();
                ItemsLambda itemsLambda = new ItemsLambda(keyProvider, 13, value);
                ContentTypeLambda contentTypeLambda = new ContentTypeLambda(3, value);
                FolderItemRow rowContent = new FolderItemRow(value, viewModel);
                ComposableLambda rowLambda = new ComposableLambda(-632812321, true, rowContent);
                ItemSpec spec = new ItemSpec(itemsLambda, contentTypeLambda, rowLambda);
                // Adds all peers as one interval instead of item by item. size comes from the same
                // list the lambdas capture, so the count and the content agree.
                scope.intervals.addInterval(size, spec);
            }
        }
        LazyListScope.item(scope, SampleLambdas.footer);
        return Unit.value;
    }
}
