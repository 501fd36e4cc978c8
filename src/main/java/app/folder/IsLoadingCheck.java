package app.folder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.transfer2.ReceiveState;
import app.transfer2.ReceiveState.TransferProgress;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Combines a transfer state and a transfer event into one flag. It is true while sending or while
 * a progress event is current.
 */
public final class IsLoadingCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public ReceiveState data;
    public TransferState store;

    public IsLoadingCheck(int i, Continuation continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        TransferState transferState = (TransferState) obj;
        ReceiveState transferEvent = (ReceiveState) obj2;
        // A fresh instance per call keeps the state and event of separate calls apart.
        IsLoadingCheck isLoadingCheck = new IsLoadingCheck(3, (Continuation) obj3);
        isLoadingCheck.store = transferState;
        isLoadingCheck.data = transferEvent;
        return isLoadingCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        TransferState transferState = this.store;
        ReceiveState transferEvent = this.data;
        // Either source alone is enough, so a state that is not sending still counts as loading if
        // the event is progress.
        return Boolean.valueOf((transferState instanceof SendingState) || (transferEvent instanceof TransferProgress));
    }
}
