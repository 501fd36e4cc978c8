package app.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.LongRef;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Progress callback that turns a byte count into a new SendingState. The speed is sampled over
 * intervals longer than 0.3 s.
 */
public final class SpeedUpdater implements Function2 {
    public final long $baseOffset;
    public final ReceiveViewModel $progress;
    public final LongRef $timeRef;
    public final long $totalSize;
    public final LongRef bytesRef;

    public SpeedUpdater(long j, LongRef longRef, LongRef longRef2, ReceiveViewModel receiveViewModel, long j2) {
        this.$baseOffset = j;
        this.$timeRef = longRef;
        this.bytesRef = longRef2;
        this.$progress = receiveViewModel;
        this.$totalSize = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The reported count is relative: a baseOffset of 1000 plus 500 reported gives 1500 bytes
        // in total.
        long longValue = ((Number) obj).longValue() + this.$baseOffset;
        long nanoTime = System.nanoTime();
        LongRef longRef = this.$timeRef;
        double d = (nanoTime - longRef.element) / 1.0E9d;
        ReceiveViewModel receiveViewModel = this.$progress;
        double d2 = 0.0d;
        // The speed is recomputed at most every 0.3 s; in between the last value is kept
        if (d > 0.3d) {
            LongRef longRef2 = this.bytesRef;
            // Speed is bytes since the last sample over elapsed seconds, so 300000 bytes in 0.5 s
            // gives 600000 bytes per second. Both refs advance only here.
            d2 = (longValue - longRef2.element) / d;
            longRef.element = nanoTime;
            longRef2.element = longValue;
        } else {
            Object value = receiveViewModel.sendStateFlow.getValue();
            // Outside a SendingState the kept speed falls back to 0.
            SendingState sendingState = value instanceof SendingState ? (SendingState) value : null;
            if (sendingState != null) {
                d2 = sendingState.speedBytesPerSec;
            }
        }
        MutableStateFlow mutableStateFlow = receiveViewModel.sendStateFlow;
        Object value2;
        // Retried until compareAndSet wins. The previous state is read but not used, so whatever
        // it was gets replaced.
        do {
            value2 = mutableStateFlow.getValue();
            TransferState transferState = (TransferState) value2;
        } while (!mutableStateFlow.compareAndSet(value2, new SendingState(this.$totalSize > 0 ? ((float) longValue) / this.$totalSize : 0.0f, longValue, this.$totalSize, d2)));
        return Unit.INSTANCE;
    }
}
