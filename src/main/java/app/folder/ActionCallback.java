package app.folder;

import host.ViewHost;
import collect.Collections;
import billing.BillingProduct;
import billing.QueryParams;
import billing.BillingResult;
import billing.BillingResponse;
import billing.BillingResultFactory;
import billing.QueryTask;
import billing.BillingClient;
import callback.ResultCallback;
import timeout.TimeoutTask;
import store.BillingHolder;
import flow.MutableStateFlow;
import base.Unit;
import functions.Function0;
import functions.Function1;
import checks.Intrinsics;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * kinds 0 and 1 both open the received folder. kind 2 starts the pro product query. Any other kind
 * passes the captured file to onOpenFile.
 */
public final class ActionCallback implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ActionCallback(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ReceiveViewModel viewModel = (ReceiveViewModel) target;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    viewModel.openReceivedFolder(context);
                    return Unit.value;
                }
            case 1:
                {
                    ReceiveViewModel viewModel = (ReceiveViewModel) target;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    viewModel.openReceivedFolder(context);
                    return Unit.value;
                }
            case 2:
                {
                    ReceiveViewModel viewModel = (ReceiveViewModel) target;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Boolean b = Boolean.FALSE;
                    MutableStateFlow readyFlow = viewModel.readyFlow;
                    readyFlow.getClass();
                    // The flow is set to false only if it still holds null, so an earlier value is
                    // kept.
                    readyFlow.compareAndSet(null, b);
                    // The context must be an Activity; any other context throws ClassCastException
                    // here.
                    Activity activity = (Activity) context;
                    BillingHolder billing = viewModel.billing;
                    billing.getClass();
                    BillingClient client = (BillingClient) billing.client;
                    // Without a billing client nothing happens, and the callback is never called.
                    if (client != null) {
                        // queries the details of the pro in-app product
                        ViewHost product = new ViewHost(27, false);
                        product.productId = "zipsend_pro";
                        product.productType = "inapp";
                        List list = Collections.listOf(new BillingProduct(product));
                        QueryParams params = new QueryParams();
                        // The list is built from a single product above, so this check does not
                        // fire here.
                        if (list.isEmpty()) {
                            throw new IllegalArgumentException("Product list cannot be empty.");
                        }
                        HashSet set = new HashSet<>();
                        // play_pass_subs types are left out of the same-type rule. More than one
                        // remaining type is rejected.
                        for (BillingProduct item : (List<BillingProduct>) list) {
                            if (!"play_pass_subs".equals(item.type)) {
                                set.add(item.type);
                            }
                        }
                        if (set.size() > 1) {
                            throw new IllegalArgumentException("All products should be of the same product type.");
                        }
                        params.productList = com.google.android.gms.internal.play_billing.ImmutableLists.copyOf(list);
                        QueryParams params2 = new QueryParams();
                        params2.productList = params.productList;
                        ResultCallback callback = new ResultCallback(client, 3, activity);
                        // Every failure path calls the callback with an empty list, so the caller
                        // gets exactly one result: client not ready, details unsupported, or the
                        // timed query returning null.
                        if (!client.isReady()) {
                            BillingResult unavailable = BillingResponse.unsupported;
                            client.logResult(BillingResultFactory.create(2, 7, unavailable));
                            callback.onResult(unavailable, new ArrayList<>());
                        } else if (!client.supportsDetails) {
                            com.google.android.gms.internal.play_billing.BillingLog.error("BillingClient",
                                    "Querying product details is not supported.");
                            BillingResult notSupported = BillingResponse.failed;
                            client.logResult(BillingResultFactory.create(20, 7, notSupported));
                            callback.onResult(notSupported, new ArrayList<>());
                        } else if (client.runWithTimeout(new QueryTask(client, params2, callback, 0), 30000L, new TimeoutTask(client, 7, callback), client.getHandler()) == null) {
                            BillingResult fallback = client.defaultResult();
                            client.logResult(BillingResultFactory.create(25, 7, fallback));
                            callback.onResult(fallback, new ArrayList<>());
                        }
                    }
                    return Unit.value;
                }
            default:
                {
                    Function1 onOpenFile = (Function1) target;
                    Intrinsics.checkNotNullParameter(onOpenFile, "$onOpenFile");
                    File file = (File) argument;
                    Intrinsics.checkNotNullParameter(file, "$file");
                    onOpenFile.invoke(file);
                    return Unit.value;
                }
        }
    }
}
