package app.transfer2

import kotlinx.coroutines.CoroutineScope

/** Runs the server's accept loop; launched on the server's own scope. */
class AcceptLoop(private val server: FileReceiver) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = server.acceptLoop()
}
