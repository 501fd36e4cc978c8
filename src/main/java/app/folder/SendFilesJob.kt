package app.folder

import app.transfer2.DiscoveredDevice
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import kotlin.random.Random

/** Sends the queued files to a tapped peer, one connection each, and reports the send state. */
class SendFilesJob(
    private val files: List<FileInfo>,
    private val viewModel: ReceiveViewModel,
    private val device: DiscoveredDevice
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val total = files.sumOf { it.size }
        viewModel.sendStateFlow.value = SendingState(0f, 0, total, 0.0)
        // The receiver takes the rest of a batch without asking once it accepted the first file.
        val batchId = if (files.size > 1) Random.nextInt(1, Int.MAX_VALUE) else 0
        val timeRef = Ref.LongRef().apply { element = System.nanoTime() }
        val bytesRef = Ref.LongRef()
        var offset = 0L
        try {
            for ((index, file) in files.withIndex()) {
                val progress = SpeedUpdater(offset, timeRef, bytesRef, viewModel, total)
                if (!viewModel.fileSender.execute(device, file.uri, file.name, file.size, batchId, index, files.size, progress)) {
                    viewModel.sendStateFlow.value = ErrorState("Declined by ${device.name}")
                    return
                }
                offset += file.size
            }
            viewModel.sendStateFlow.value = SuccessState(if (files.size == 1) files[0].name else "${files.size} files")
        } catch (e: Exception) {
            viewModel.sendStateFlow.value = ErrorState(e.message ?: "Unknown error")
        }
    }
}
