/*
 * Handles progress reports during a send. Each call adds baseOffset to the reported byte count,
 * refreshes a sampled speed and publishes a new SendingState to the view model's send state flow.
 * The two LongRefs hold the time and byte count of the last sample, shared across calls, and are
 * updated only when a new speed is computed.
 */
package app.folder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.LongRef;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SpeedUpdater implements Function2 {
    public final long baseOffset;
    public final ReceiveViewModel viewModel;
    public final LongRef timeRef;
    public final long totalSize;
    public final LongRef bytesRef;

    public SpeedUpdater(long baseOffset, LongRef timeRef, LongRef bytesRef, ReceiveViewModel viewModel, long totalSize) {
        this.baseOffset = baseOffset;
        this.timeRef = timeRef;
        this.bytesRef = bytesRef;
        this.viewModel = viewModel;
        this.totalSize = totalSize;
    }

    @Override
    public final Object invoke(Object bytesSent, Object fileSize) {
        long totalSent = ((Number) bytesSent).longValue() + this.baseOffset;
        long now = System.nanoTime();
        // The elapsed seconds are measured from the last sample time held in timeRef, in
        // nanoseconds divided by one billion.
        double elapsedSeconds = (now - timeRef.element) / 1.0E9d;
        double speed = 0.0d;
        // The speed is recomputed at most every 0.3 s; in between the last value is kept
        if (elapsedSeconds > 0.3d) {
            // For example, 1500 bytes sent in total, 1000 bytes at the last sample and 0.5 s
            // elapsed give (1500 - 1000) / 0.5 = 1000 bytes per second.
            speed = (totalSent - bytesRef.element) / elapsedSeconds;
            timeRef.element = now;
            bytesRef.element = totalSent;
        } else {
            // If the current state is not a SendingState, the speed stays 0.0.
            Object value = viewModel.sendStateFlow.getValue();
            SendingState sendingState = value instanceof SendingState ? (SendingState) value : null;
            if (sendingState != null) {
                speed = sendingState.speedBytesPerSec;
            }
        }
        MutableStateFlow sendState = viewModel.sendStateFlow;
        Object previous;
        // Retried until compareAndSet wins. The previous state is not looked at, so whatever it
        // was gets replaced.
        do {
            previous = sendState.getValue();
        } while (!sendState.compareAndSet(previous, new SendingState(this.totalSize > 0 ? ((float) totalSent) / this.totalSize : 0.0f, totalSent, this.totalSize, speed)));
        return Unit.INSTANCE;
    }
}
