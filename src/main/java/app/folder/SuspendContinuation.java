/*
 * Serves as the continuation frame for a suspending function. It stores the resumed result and a
 * state label, and on resumption calls body with itself so the function continues from its saved
 * step.
 */
package app.folder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public Function1 callback;
    public int label;
    public final Function1 body;

    public SuspendContinuation(Function1 body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        label |= 0x80000000;
        return body.invoke(this);
    }
}
