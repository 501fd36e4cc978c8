package app.folder;

import app.transfer2.TransferProgress;
import app.transfer2.TransferStatus;
import callback.NullaryCallback;
import checks.Checks;
import core.Done;
import picker.FilePicker;

/**
 * Zero-argument accessor chosen by kind. Kind 0 needs a SendingState and the default kind needs a
 * TransferProgress; any other state type throws ClassCastException.
 */
public final class StateAccessorLambda implements NullaryCallback {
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
                Checks.requireParam(sendState, "$sendState");
                return ((SendingState) sendState).progress;
            }
            case 1: {
                FilePicker filePicker = (FilePicker) captured;
                Checks.requireParam(filePicker, "$filePicker");
                String[] arr = new String[]{"*/*"};
                filePicker.launch(arr);
                return Done.INSTANCE;
            }
            default: {
                TransferStatus state = (TransferStatus) captured;
                Checks.requireParam(state, "$state");
                return ((TransferProgress) state).bytes;
            }
        }
    }
}
