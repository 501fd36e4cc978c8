/*
 * Lays out the screen body inside the padding handed to it. The body is a full-size area, padded
 * by that padding and again through ComposeBridge.padding, holding a scrollable container whose
 * children are centered horizontally and spaced through ComposeBridge.spacedBy. All ten captured
 * values, including the states, view model, context and both launchers, are only forwarded to a
 * new ReceiveListBuilder that fills the container; none is read here.
 */
package app.folder;

import app.text.ComposeTextUtils;
import app.transfer.ComposeBridge;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentScreen implements Function3 {
    /**
     * None of these fields is read in this class; each goes unchanged to ReceiveListBuilder.
     */
    public final State receiveState;
    public final State receivedFiles;
    public final ReceiveViewModel viewModel;
    public final Context context;
    public final State sendState;
    public final State selectedFiles;
    public final ManagedActivityResultLauncher filePicker;
    public final ManagedActivityResultLauncher folderPicker;
    public final State isPro;
    public final State peers;

    public ContentScreen(State receiveState, State receivedFiles, ReceiveViewModel viewModel, Context context, State sendState, State selectedFiles, ManagedActivityResultLauncher filePicker, ManagedActivityResultLauncher folderPicker, State isPro, State peers) {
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
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues innerPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Mask 14 holds the change state of the padding argument. When innerPadding is unknown (0), the
        // composer is asked: 4 means changed, 2 means the same.
        if ((changed & 14) == 0) {
            // composer.changed is consulted only when the caller left the padding bits empty.
            // Example: changed arrives as 16 and the padding is unchanged, so it becomes 18 and
            // the check below may skip. If the padding changed it becomes 20, and 20 & 91 = 16, so
            // the body runs.
            changed |= composer.changed(innerPadding) ? 4 : 2;
        }
        // Mask 91 keeps the force bit and the changed/same bits of the first two slots. 18 means
        // both slots report "same" and recomposition is not forced; only then, and only if the
        // composer allows innerPadding, is the body skipped.
        if ((changed & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier padding = ComposeBridge.padding(PaddingKt.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), innerPadding), 20, 0.0f);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            Arrangement.HorizontalOrVertical spacedBy = ComposeBridge.spacedBy(12);
            // A new ReceiveListBuilder is built on every run of the body and receives the same
            // references this instance holds.
            ComposeTextUtils.showScrollableContainer(padding, null, null, false, spacedBy, centerHorizontally, null, false, new ReceiveListBuilder(receiveState, receivedFiles, viewModel, context, sendState, selectedFiles, filePicker, folderPicker, isPro, peers), composer, 221184);
        }
        return Unit.INSTANCE;
    }
}
