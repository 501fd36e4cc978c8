package app.folder;

import core.Unit;
import coroutines.Continuation;
import events.TransferEvent;
import app.transfer2.TransferProgress;
import functions.Function3;
import lambdas.SuspendLambda;
import app.text.ComposeTextUtils;

/**
 * Combines a transfer state and a transfer event into one flag. It is true while sending or while
 * a progress event is current.
 */
public final class IsLoadingCheck extends SuspendLambda implements Function3 {
    public TransferEvent data;
    public TransferState store;

    public IsLoadingCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransferState transferState = (TransferState) obj;
        TransferEvent transferEvent = (TransferEvent) obj2;
        // A fresh instance per call keeps the state and event of separate calls apart.
        IsLoadingCheck isLoadingCheck = new IsLoadingCheck(3, (Continuation) obj3);
        isLoadingCheck.store = transferState;
        isLoadingCheck.data = transferEvent;
        return isLoadingCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeTextUtils.throwIfFailure(obj);
        TransferState transferState = this.store;
        TransferEvent transferEvent = this.data;
        // Either source alone is enough, so a state that is not sending still counts as loading if
        // the event is progress.
        return Boolean.valueOf((transferState instanceof SendingState) || (transferEvent instanceof TransferProgress));
    }
}
