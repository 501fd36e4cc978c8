package app.transfer2

import android.os.Environment
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.dorrotra.WireProtocol
import java.io.File
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import java.net.SocketTimeoutException
import java.nio.ByteBuffer

/**
 * TCP server that listens for incoming files from other ZipSend instances
 * and writes them to the public Downloads directory.
 *
 * Includes duplicate-name protection: if "photo.jpg" already exists in
 * Downloads, the received file is saved as "photo (1).jpg",
 * "photo (2).jpg", etc.
 *
 * Supports [FileOffer] with user-approval flow and progress tracking.
 *
 * Batch-awareness: after the first file in a multi-file batch is accepted,
 * all subsequent files with the same [FileOffer.batchId] from the same sender
 * are auto-accepted.
 */
class FileReceiver {

    companion object {
        private const val TAG = "ZipSend.Receiver"
        @JvmField
        val saveDirectory: File =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "ZipSend")
    }

    @JvmField
    val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    @JvmField
    val receiveStateFlow = MutableStateFlow<ReceiveState>(ReceiveState.IdleState)
    val receiveState: StateFlow<ReceiveState> = receiveStateFlow

    @JvmField
    val savedFiles = MutableStateFlow<List<File>>(emptyList())
    val files: StateFlow<List<File>> = savedFiles

    /**
     * Optional callback to approve/reject incoming offers.
     * When null, all offers are auto-accepted.
     */
    @JvmField
    @Volatile
    var offerHandler: (suspend (FileOffer) -> Boolean)? = null

    @JvmField
    @Volatile
    var serverSocket: ServerSocket? = null
    @JvmField
    @Volatile
    var listening = false

    /**
     * Batches that have been accepted.
     * Subsequent files in the same batch from the same sender are auto-accepted.
     */
    private val autoAcceptedBatches = mutableSetOf<Int>()

    /** Remote address that each accepted batch was approved for. */
    private val autoAcceptedBatchPeers = mutableMapOf<Int, String>()

    /** Accepts connections while listening and handles each one on [scope]. */
    fun acceptLoop() {
        // A SocketTimeoutException retries while still listening. A SocketException, such as the
        // one thrown when the server socket is closed, ends the loop.
        while (listening) try {
            val socket = serverSocket?.accept() ?: break
            // Each connection runs in its own coroutine. SupervisorJob keeps one failed connection
            // from cancelling the others.
            scope.launch { handleConnection(socket) }
        } catch (e: SocketTimeoutException) {
            if (!listening) break
        } catch (e: SocketException) {
            break
        }
    }

    suspend fun handleConnection(socket: Socket) {
        val remoteAddr = socket.inetAddress.hostAddress ?: "unknown"
        var offerName = "unknown"
        // The file being written; deleted if the transfer fails before it is complete.
        var partialFile: File? = null
        try {
            socket.keepAlive = true
            // This 30 s read timeout covers the header and offer fields. It is raised for the data
            // phase below.
            socket.soTimeout = 30_000
            val input = socket.getInputStream()
            val output = socket.getOutputStream()

            // Read magic (6 bytes: 4 magic + version + type)
            val header = ByteArray(6)
            var totalRead = 0
            // read may return fewer bytes than requested, so loop until all 6 header bytes arrive.
            while (totalRead < 6) {
                val n = input.read(header, totalRead, 6 - totalRead)
                if (n == -1) throw IOException("Connection closed while reading")
                totalRead += n
            }
            // Verify magic
            for (i in 0 until 4) {
                if (header[i] != WireProtocol.MAGIC[i]) throw IOException("Invalid magic bytes")
            }
            val version = header[4]
            // Header layout: bytes 0-3 are the magic, byte 4 is the version (must be 1), byte 5 is
            // the type (must be 1, an offer).
            if (version.toInt() != 1) throw IOException("Bad version")
            val type = header[5].toInt()
            if (type != 1) throw IOException("Expected FILE_OFFER")

            // Read filename length
            val filenameLenBytes = WireProtocol.readFully(input, 2)
            // Masking with 0xFFFF reads the length as unsigned, so 0x80 0x00 gives 32768 rather
            // than -32768.
            val filenameLen = ByteBuffer.wrap(filenameLenBytes)
                .order(java.nio.ByteOrder.BIG_ENDIAN).short.toInt() and 0xFFFF

            // Read filename
            val filenameBytes = WireProtocol.readFully(input, filenameLen)
            val filename = String(filenameBytes, Charsets.UTF_8)

            // Read total size
            val totalSizeBytes = WireProtocol.readFully(input, 8)
            // Signed 64-bit value. A zero or negative size skips the read loop and leaves an empty
            // file.
            val totalSize = ByteBuffer.wrap(totalSizeBytes)
                .order(java.nio.ByteOrder.BIG_ENDIAN).long

            // Read batch metadata: id (int), index (ushort), total (ushort)
            val batchHeader = WireProtocol.readFully(input, 8)
            // 8 bytes, big-endian: a 4-byte batch id, then a 2-byte index and a 2-byte total, both
            // unsigned.
            val batchBuf = ByteBuffer.wrap(batchHeader)
                .order(java.nio.ByteOrder.BIG_ENDIAN)
            val batchId = batchBuf.int
            val batchIndex = batchBuf.short.toInt() and 0xFFFF
            val batchTotal = batchBuf.short.toInt() and 0xFFFF

            // Sanitise path: reject directory traversal
            val safeSegments = filename
                .replace("\\", "/")
                .split("/")
                .filter { it.isNotBlank() && it != ".." }
            // Backslashes become slashes, and blank and ".." segments are dropped, so
            // "..\\a/b.txt" becomes "a/b.txt". If every remaining segment starts with a dot, the
            // name becomes "unnamed_file".
            val safeFilename = if (safeSegments.isEmpty() ||
                safeSegments.all { it.startsWith(".") }
            ) "unnamed_file" else safeSegments.joinToString("/")
            // Set before any later step can throw, so the error log shows the sanitised name.
            offerName = safeFilename

            Log.i(TAG, "Offer: '$safeFilename' ($totalSize bytes) from $remoteAddr " +
                    "[batch $batchIndex/$batchTotal, id=$batchId]")

            // Create the offer and wait for user decision
            val offer = FileOffer(
                safeFilename,
                totalSize,
                remoteAddr,
                batchId,
                batchIndex,
                batchTotal
            )
            receiveStateFlow.value = ReceiveState.OfferReceived(offer)

            // Check if this file's batch was already accepted
            val userAccepted: Boolean
            // Batch id 0 and single-file batches never auto-accept. An approval also only applies
            // to the address that first approved it.
            val batchApproved = batchId != 0 && batchTotal > 1 &&
                synchronized(autoAcceptedBatches) {
                    batchId in autoAcceptedBatches && autoAcceptedBatchPeers[batchId] == remoteAddr
                }
            if (batchApproved) {
                // Auto-accept: the first file in this batch was already approved
                userAccepted = true
                // Indices are 0-based. With batchTotal 3, index 2 clears the batch, and later
                // files with that id need approval again.
                if (batchIndex >= batchTotal - 1) {
                    synchronized(autoAcceptedBatches) {
                        autoAcceptedBatches.remove(batchId)
                        autoAcceptedBatchPeers.remove(batchId)
                    }
                }
                Log.i(TAG, "Auto-accepted batch file ${batchIndex + 1}/$batchTotal: $safeFilename")
            } else {
                // Read once, so a handler replaced during this call does not affect the decision.
                val handler = offerHandler
                userAccepted = if (handler != null) {
                    handler(offer)
                } else {
                    true
                }
            }

            if (userAccepted) {
                // Record first batch file acceptance so the rest auto-accept
                if (batchId != 0 && batchTotal > 1 && !batchApproved) {
                    synchronized(autoAcceptedBatches) {
                        autoAcceptedBatches.add(batchId)
                        autoAcceptedBatchPeers[batchId] = remoteAddr
                    }
                }
                // Send accept response
                val acceptResponse = ByteArray(6)
                System.arraycopy(WireProtocol.MAGIC, 0, acceptResponse, 0, 4)
                acceptResponse[4] = 1
                acceptResponse[5] = 2
                output.write(acceptResponse)
                output.flush()

                // Receive file with progress
                socket.soTimeout = 120_000
                // The name is resolved after accepting, so the collision check runs just before
                // writing.
                val targetFile = resolveTargetFile(safeFilename)
                targetFile.parentFile?.mkdirs()
                partialFile = targetFile

                receiveStateFlow.value = ReceiveState.TransferProgress(
                    filename = safeFilename,
                    progress = 0f,
                    bytesDone = 0,
                    totalBytes = totalSize,
                    speedBytesPerSec = 0.0
                )

                val writeBuf = ByteArray(256 * 1024)
                var totalWritten = 0L
                var speedTimer = System.nanoTime()
                var lastSpeedBytes = 0L
                var speedNow = 0.0

                targetFile.outputStream().use { fos ->
                    while (totalWritten < totalSize) {
                        // Never asks for more than the remaining bytes. With 100 bytes left,
                        // toRead is 100, not 262144.
                        val toRead = minOf(writeBuf.size.toLong(), totalSize - totalWritten).toInt()
                        val read = input.read(writeBuf, 0, toRead)
                        if (read == -1) throw IOException("Connection closed at $totalWritten/$totalSize")
                        fos.write(writeBuf, 0, read)
                        totalWritten += read

                        val nowNanos = System.nanoTime()
                        val elapsed = (nowNanos - speedTimer) / 1_000_000_000.0
                        // Speed is recomputed at most every 0.3 s. For example, 3,000,000 bytes
                        // over 0.5 s gives 6,000,000 B/s.
                        if (elapsed > 0.3) {
                            val delta = totalWritten - lastSpeedBytes
                            speedNow = delta / elapsed
                            speedTimer = nowNanos
                            lastSpeedBytes = totalWritten
                        }
                        // A zero-size file reports progress 0.
                        val pct = if (totalSize > 0) totalWritten.toFloat() / totalSize else 0f
                        receiveStateFlow.value = ReceiveState.TransferProgress(
                            filename = safeFilename,
                            progress = pct,
                            bytesDone = totalWritten,
                            totalBytes = totalSize,
                            speedBytesPerSec = speedNow
                        )
                    }
                }
                partialFile = null
                Log.i(TAG, "Saved: $targetFile")
                // A new list is assigned so StateFlow collectors see the change; update retries if
                // another connection saved a file meanwhile.
                savedFiles.update { it + targetFile }
                receiveStateFlow.value = ReceiveState.TransferComplete(safeFilename)
            } else {
                // Send reject
                Log.i(TAG, "User rejected: $safeFilename")
                val rejectResponse = ByteArray(6)
                System.arraycopy(WireProtocol.MAGIC, 0, rejectResponse, 0, 4)
                rejectResponse[4] = 1
                rejectResponse[5] = 3
                output.write(rejectResponse)
                output.flush()
                receiveStateFlow.value = ReceiveState.IdleState
            }
        } catch (e: Exception) {
            Log.e(TAG, "Error receiving '$offerName': ${e.message}")
            partialFile?.delete()
            receiveStateFlow.value = ReceiveState.TransferError(e.message ?: "Unknown error")
        } finally {
            try { socket.close() } catch (_: Exception) {}
        }
    }

    /**
     * Resolve the target file for saving.
     * If a file with the same name already exists, appends " (1)", " (2)", etc.
     */
    private fun resolveTargetFile(filename: String): File {
        // If the canonical path leaves the save directory, keep only the last name segment.
        var targetFile = File(saveDirectory, filename)

        // Path traversal guard: fall back to the bare file name
        if (!targetFile.canonicalPath.startsWith(saveDirectory.canonicalPath)) {
            targetFile = File(saveDirectory, File(filename).name)
        }

        if (!targetFile.exists()) return targetFile

        val name = targetFile.name
        val parent = targetFile.parentFile ?: saveDirectory
        // dotIndex > 0 treats a leading-dot name as having no extension, so ".bashrc" becomes
        // ".bashrc (1)". "a.tar.gz" becomes "a.tar (1).gz".
        val dotIndex = name.lastIndexOf('.')
        val nameWithoutExt = if (dotIndex > 0) name.substring(0, dotIndex) else name
        val extension = if (dotIndex > 0) name.substring(dotIndex) else ""
        var counter = 1
        while (true) {
            val candidate = File(parent, "$nameWithoutExt ($counter)$extension")
            if (!candidate.exists()) return candidate
            counter++
        }
    }

}
