/*
 * Turns a send state and a receive state into one Boolean. It builds a new instance on each call,
 * stores both inputs in it and evaluates at once, with no suspension point.
 */
package app.folder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.transfer2.ReceiveState;
import app.transfer2.ReceiveState.TransferProgress;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Combines the send state and the receive state into one flag. It is true while sending or while
 * a file is being received.
 */
public final class IsLoadingCheck extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Written only by invoke, on the new instance it creates and not on the receiver.
     */
    public ReceiveState receiveState;
    public TransferState sendState;

    public IsLoadingCheck(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object invoke(Object sendState, Object receiveState, Object completion) {
        // A new instance per call means separate calls never share the two state fields. Arity 3
        // matches the two states plus the continuation.
        IsLoadingCheck check = new IsLoadingCheck(3, (Continuation) completion);
        check.sendState = (TransferState) sendState;
        check.receiveState = (ReceiveState) receiveState;
        return check.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result holds a failure. Here it is always Unit.
        ResultKt.throwOnFailure(result);
        // For example, an idle send with a receive in TransferProgress gives true, and any other
        // pair of states gives false.
        return Boolean.valueOf((sendState instanceof SendingState) || (receiveState instanceof TransferProgress));
    }
}
