/*
 * Collects progressFlow for as long as the calling coroutine lives. It shows one short snackbar
 * per emitted value and, when its action is tapped, opens the document picker for any MIME type.
 */
package app.folder

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import kotlinx.coroutines.CoroutineScope

/**
 * Shows the snackbar each time a peer is tapped with no files queued; its action opens the
 * document picker.
 */
class SnackbarEffect(
    private val viewModel: ReceiveViewModel,
    private val snackbarHostState: SnackbarHostState,
    private val message: String,
    private val actionLabel: String,
    private val filePicker: ManagedActivityResultLauncher<Array<String>, *>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.progressFlow.collect {
            // showSnackbar suspends until the snackbar is dismissed or acted on, so the next value
            // is not handled until this one finishes.
            val result = snackbarHostState.showSnackbar(message, actionLabel, duration = SnackbarDuration.Short)
            if (result == SnackbarResult.ActionPerformed) {
                filePicker.launch(arrayOf("*/*"))
            }
        }
    }
}
