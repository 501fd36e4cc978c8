package app.folder;

import async.CompletableDeferredImpl;
import async.Deferred;
import callback.NullaryCallback;
import checks.Checks;
import core.Done;
import flow.MutableStateFlow;
import status.ConnectionStatus;

/**
 * Button and tap handlers on ReceiveViewModel, chosen by kind. Kinds 6, 7 and the default repeat
 * the effects of 0, 1 and 2.
 */
public final class ViewModelActionLambda implements NullaryCallback {
    public final int kind;
    public final ReceiveViewModel viewModel;

    public ViewModelActionLambda(ReceiveViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke() {
        final int kind = this.kind;
        switch (kind) {
            case 0: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                viewModel.dismissOffer();
                return Done.INSTANCE;
            }
            case 1: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                viewModel.readyFlow.setValue(null, false);
                return Done.INSTANCE;
            }
            case 2: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                viewModel.busyFlow.setValue(null, false);
                return Done.INSTANCE;
            }
            case 3: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                // Seven taps, each within two seconds of the previous one, raise the flag.
                long now = System.currentTimeMillis();
                if (now - viewModel.lastUpdate > 2000L) {
                    viewModel.pendingCount = 0;
                }
                viewModel.lastUpdate = now;
                viewModel.pendingCount++;
                if (viewModel.pendingCount >= 7) {
                    // The counter restarts after firing, so seven more taps are needed to fire
                    // again.
                    viewModel.pendingCount = 0;
                    viewModel.busyFlow.setValue(null, true);
                }
                return Done.INSTANCE;
            }
            case 4: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                // Offers are cleared before filesFlow is set back to idle.
                viewModel.offersFlow.setValue(null, EmptyOffers.INSTANCE);
                viewModel.filesFlow.setValue(null, ConnectionStatus.IDLE);
                return Done.INSTANCE;
            }
            case 5: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                MutableStateFlow flow = viewModel.pendingOfferFlow;
                PendingOffer pending = (PendingOffer) flow.getValue();
                // A waiting offer is accepted by completing its deferred with true. The pending
                // state is cleared even when there was no offer or no deferred.
                if (pending != null) {
                    Deferred d = pending.deferred;
                    if (d != null) {
                        ((CompletableDeferredImpl) d).complete(true);
                    }
                }
                flow.reset(null);
                return Done.INSTANCE;
            }
            case 6: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                viewModel.dismissOffer();
                return Done.INSTANCE;
            }
            case 7: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                viewModel.readyFlow.setValue(null, false);
                return Done.INSTANCE;
            }
            default: {
                ReceiveViewModel viewModel = this.viewModel;
                Checks.requireParam(viewModel, "$viewModel");
                viewModel.busyFlow.setValue(null, false);
                return Done.INSTANCE;
            }
        }
    }
}
