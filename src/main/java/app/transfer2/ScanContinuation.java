package app.transfer2;

import continuation.ContinuationImpl;

import core.Result;

import coroutines.Continuation;

import suspension.CoroutineSingletons;

import tasks.ResultHolder;

public final class ScanContinuation extends ContinuationImpl {
    public final ResultHolder source;
    public Object result;
    public int label;

    public ScanContinuation(ResultHolder scanner, Continuation continuation) {
        super(continuation);
        this.source = scanner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        
        // Placeholder arguments are passed; execute restores its state from this continuation.
        Object value = source.execute(null, null, null, 0L, 0, 0, 0, null, this);
        // The suspension marker is passed up unchanged; only a finished value is wrapped in
        // Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
