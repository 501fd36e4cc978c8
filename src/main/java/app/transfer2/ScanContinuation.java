package app.transfer2;

import app.data.ResultHolder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanContinuation extends ContinuationImpl {
    public final ResultHolder source;
    public Object result;
    public int label;

    public ScanContinuation(ResultHolder sender, Continuation continuation) {
        super(continuation);
        this.source = sender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        
        // Placeholder arguments are passed; execute restores its state from this continuation.
        // The suspension marker and a finished value are both passed up unchanged.
        return source.execute(null, null, null, 0L, 0, 0, 0, null, this);
    }
}
