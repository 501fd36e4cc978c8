package app.folder;

/**
 * State of the sending side: IdleState, SendingState, SuccessState or ErrorState.
 */
public abstract class TransferState {
}
