/*
 * A no-argument callback whose action depends on kind: kind 0 returns the progress of a sending
 * state, kind 1 opens a document picker for any MIME type and returns Unit, and every other kind
 * returns the progress of a receive transfer.
 */
package app.folder;

import androidx.activity.result.ActivityResultLauncher;

import app.transfer2.ReceiveState;
import app.transfer2.ReceiveState.TransferProgress;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateAccessorLambda implements Function0 {
    public final int kind;
    public final Object captured;

    public StateAccessorLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        final int kind = this.kind;
        final Object captured = this.captured;
        switch (kind) {
            case 0: {
                TransferState sendState = (TransferState) captured;
                Intrinsics.checkNotNullParameter(sendState, "$sendState");
                // The cast needs the state to be a SendingState at call time; any other
                // TransferState throws ClassCastException.
                return ((SendingState) sendState).progress;
            }
            case 1: {
                ActivityResultLauncher filePicker = (ActivityResultLauncher) captured;
                Intrinsics.checkNotNullParameter(filePicker, "$filePicker");
                filePicker.launch(new String[]{"*/*"});
                return Unit.INSTANCE;
            }
            default: {
                ReceiveState state = (ReceiveState) captured;
                Intrinsics.checkNotNullParameter(state, "$state");
                // As in kind 0, the state must be the TransferProgress subtype when this runs, or
                // the cast throws.
                return ((TransferProgress) state).progress;
            }
        }
    }
}
