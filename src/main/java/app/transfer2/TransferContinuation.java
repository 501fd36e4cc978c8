package app.transfer2;

import continuation.ContinuationImpl;

import coroutines.Continuation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import jvm.ValueRef;

/**
 * Continuation state for {@link FileReceiver#receive}.
 */
public final class TransferContinuation extends ContinuationImpl {
    /**
     * Fields hold receive's locals across suspension points; label records where to resume.
     */
    public int label;
    public ValueRef target;
    public Socket socket;
    public int count;
    public InputStream inputStream;
    public OutputStream outputStream;
    public long byteCount;
    public int index;
    public FileReceiver session;

    public Object result;
    public final FileReceiver owner;

    public TransferContinuation(FileReceiver that, Continuation continuation) {
        super(continuation);
        this.owner = that;
    }
    
    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the sign bit marks this call as a resumption, so receive continues from label
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        // The real arguments come from the saved fields, so null is passed for the second
        // argument.
        return FileReceiver.receive(owner, null, this);
    }
}
