/*
 * Sealed, so a when over ReceiveState must cover every case. The JvmField properties let Java read
 * the values directly as fields.
 */
package app.transfer2

/** State of the receiving side, shown in the receive card. */
sealed class ReceiveState {
    /**
     * A singleton, so every idle state is the same instance.
     */
    object IdleState : ReceiveState()

    class OfferReceived(@JvmField val offer: FileOffer) : ReceiveState()

    class TransferProgress(
        @JvmField val filename: String,
        @JvmField val progress: Float,
        @JvmField val bytesDone: Long,
        @JvmField val totalBytes: Long,
        @JvmField val speedBytesPerSec: Double
    ) : ReceiveState()

    class TransferComplete(@JvmField val filename: String) : ReceiveState()

    class TransferError(@JvmField val message: String) : ReceiveState()
}
