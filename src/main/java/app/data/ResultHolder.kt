package app.data

import android.content.ContentResolver
import android.net.Uri
import app.transfer2.DiscoveredDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.dorrotra.WireProtocol
import java.io.IOException
import java.io.InputStream
import java.net.InetSocketAddress
import java.net.Socket

/**
 * Sends one file to a peer's FileReceiver: the offer header, the peer's answer (2 accepted,
 * 3 rejected), then exactly the announced number of bytes.
 */
class ResultHolder(private val contentResolver: ContentResolver) {

    /**
     * Returns true when the peer accepted and received the file, false when it declined.
     * [onProgress] gets the bytes sent of this file and its size.
     */
    suspend fun execute(
        device: DiscoveredDevice,
        uri: Uri,
        name: String,
        size: Long,
        batchId: Int,
        batchIndex: Int,
        batchTotal: Int,
        onProgress: (Long, Long) -> Any?
    ): Boolean = withContext(Dispatchers.IO) {
        val buffer = ByteArray(256 * 1024)
        // A provider without a size column gives 0: count the bytes, the peer reads exactly this many.
        val length = if (size > 0) size else open(uri).use { s ->
            var n = 0L
            while (true) n += s.read(buffer).takeIf { it >= 0 } ?: break
            n
        }
        Socket().use { socket ->
            socket.connect(InetSocketAddress(device.host, device.port), 10_000)
            // The peer waits for its user to accept, so the answer may take a while.
            socket.soTimeout = 300_000
            val output = socket.getOutputStream()
            output.write(WireProtocol.encodeFilePacket(name, length, batchId, batchIndex, batchTotal))
            output.flush()
            when (val status = WireProtocol.readStatus(socket.getInputStream()).toInt()) {
                3 -> return@withContext false
                2 -> {}
                else -> throw IOException("Unexpected answer $status")
            }
            open(uri).use { input ->
                var sent = 0L
                while (sent < length) {
                    val read = input.read(buffer, 0, minOf(buffer.size.toLong(), length - sent).toInt())
                    if (read == -1) throw IOException("File ended at $sent/$length")
                    output.write(buffer, 0, read)
                    sent += read
                    onProgress(sent, length)
                }
            }
            output.flush()
            true
        }
    }

    private fun open(uri: Uri): InputStream =
        contentResolver.openInputStream(uri) ?: throw IOException("Cannot open $uri")
}
