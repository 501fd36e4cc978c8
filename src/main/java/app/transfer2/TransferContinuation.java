package app.transfer2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

import kotlin.jvm.internal.Ref;

/**
 * Continuation state for {@link FileReceiver#handleConnection}.
 */
public final class TransferContinuation extends ContinuationImpl {
    /**
     * Fields hold handleConnection's locals across suspension points; label records where to resume.
     */
    public int label;
    public Ref.ObjectRef target;
    public Socket socket;
    public int count;
    public InputStream inputStream;
    public OutputStream outputStream;
    public long byteCount;
    public int index;
    public FileReceiver session;

    public Object result;
    public final FileReceiver owner;

    public TransferContinuation(FileReceiver owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, so handleConnection continues from label
        // instead of starting over.
        label |= Integer.MIN_VALUE;
        // The real arguments come from the saved fields, so null is passed for the second
        // argument.
        return owner.handleConnection(null, this);
    }
}
