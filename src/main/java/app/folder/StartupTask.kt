package app.folder

import app.transfer.ActionDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** Keeps the keep-alive service running while a file is being sent or received. */
class StartupTask(private val viewModel: ReceiveViewModel) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        combine(viewModel.sendStateFlow, viewModel.receiveStateFlow, IsLoadingCheck(3, null) as suspend (Any?, Any?) -> Boolean)
            .distinctUntilChanged()
            .collect(ActionDispatcher(1, viewModel.getApplication()))
    }
}
