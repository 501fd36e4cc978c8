/*
 * Runs zero-argument actions on a ReceiveViewModel, chosen by kind. Kinds 0 and 6 call
 * dismissOffer, 1 and 7 set readyFlow to false, 2 and every value outside 0 to 7 set busyFlow to
 * false, 3 counts title taps, 4 resets the send state and file list, and 5 completes the pending
 * offer's deferred with true. Each branch checks the view model for null and returns Unit.
 */
package app.folder;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionLambda implements Function0 {
    public final int kind;
    public final ReceiveViewModel viewModel;

    /**
     * The view model comes first and kind second, the reverse of StateAccessorLambda's (kind,
     * captured) order.
     */
    public ViewModelActionLambda(ReceiveViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.dismissOffer();
                return Unit.INSTANCE;
            }
            case 1: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.readyFlow.setValue(false);
                return Unit.INSTANCE;
            }
            case 2: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.busyFlow.setValue(false);
                return Unit.INSTANCE;
            }
            case 3: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                // Seven taps, each within two seconds of the previous one, raise the flag.
                long now = System.currentTimeMillis();
                // Example: taps 500 ms apart count 1 through 7 and the seventh sets busyFlow. A
                // gap of 2001 ms restarts the count at 1, while a gap of exactly 2000 ms does not
                // reset it, because the test is strictly greater.
                if (now - viewModel.lastTitleTapTime > 2000L) {
                    viewModel.titleTapCount = 0;
                }
                viewModel.lastTitleTapTime = now;
                viewModel.titleTapCount++;
                if (viewModel.titleTapCount >= 7) {
                    // The count resets when the flag is raised, so an eighth quick tap starts a
                    // new run of seven.
                    viewModel.titleTapCount = 0;
                    viewModel.busyFlow.setValue(true);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                // The send state goes back to idle before the queued files are cleared.
                viewModel.sendStateFlow.setValue(IdleState.INSTANCE);
                // An empty list, not null, is published for the files.
                viewModel.filesFlow.setValue(CollectionsKt.emptyList());
                return Unit.INSTANCE;
            }
            case 5: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                MutableStateFlow flow = viewModel.pendingOfferFlow;
                PendingOffer pending = (PendingOffer) flow.getValue();
                // Completing before clearing lets a coroutine awaiting the deferred resume with
                // true; if the deferred was already completed, complete returns false and its
                // value stays as it was. The flow is cleared whether or not an offer was pending.
                if (pending != null) {
                    CompletableDeferred deferred = pending.deferred;
                    if (deferred != null) {
                        deferred.complete(true);
                    }
                }
                flow.setValue(null);
                return Unit.INSTANCE;
            }
            case 6: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.dismissOffer();
                return Unit.INSTANCE;
            }
            case 7: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.readyFlow.setValue(false);
                return Unit.INSTANCE;
            }
            default: {
                ReceiveViewModel viewModel = this.viewModel;
                Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                viewModel.busyFlow.setValue(false);
                return Unit.INSTANCE;
            }
        }
    }
}
