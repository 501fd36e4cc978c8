package app.folder

import app.transfer2.FileOffer
import kotlinx.coroutines.CompletableDeferred

/** Shows each offer in pendingOfferFlow and waits for Accept or Decline. */
class OfferHandler(private val viewModel: ReceiveViewModel) : suspend (FileOffer) -> Boolean {
    override suspend fun invoke(offer: FileOffer): Boolean {
        val answer = CompletableDeferred<Boolean>()
        viewModel.pendingOfferFlow.value = PendingOffer(offer, answer)
        return answer.await()
    }
}
