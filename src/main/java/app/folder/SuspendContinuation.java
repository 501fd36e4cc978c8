package app.folder;

import suspend.SuspendFunction;
import coroutines.Continuation;
import continuation.ContinuationImpl;

/**
 * Continuation for a suspend body. result holds the resumed value, and label is the body's
 * state-machine step.
 */
public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public SuspendFunction callback;
    public int label;
    public final SuspendFunction body;

    public SuspendContinuation(SuspendFunction body, Continuation completion) {
        super(completion);
        this.body = body;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored before re-entering body, so the body can read the value when it resumes.
        this.result = result;
        // the sign bit marks this call as a resumption
        label |= 0x80000000;
        return body.invoke(this);
    }
}
