/*
 * Bundles several zero-argument actions into one Function0 and picks one by kind. Kinds 0 and 1
 * open the received folder through the ReceiveViewModel in target, using the Context in argument.
 * Kind 2 sets the view model's readyFlow to false and then asks the billing client for details of
 * one in-app product. Every other kind passes the File in argument to the Function1 in target.
 * target and argument are cast separately in each branch, so each construction must pair its kind
 * with matching types; a wrong pairing only fails when invoke runs.
 */
package app.folder;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;
import callback.ResultCallback;
import app.billing.BillingHolder;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.util.List;

public final class ActionCallback implements Function0 {
    /**
     * Selects the branch in invoke. Any value other than 0, 1 or 2 takes the default branch, so
     * kinds 3, 7 and -1 all behave the same.
     */
    public final int kind;
    /**
     * target and argument have no fixed type. Each branch casts them to what it needs: view model
     * and Context for kinds 0 to 2, handler and File for the default.
     */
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
                    // checkNotNullParameter throws with the given name when its value is null, so
                    // a null capture fails here before the view model is reached.
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    viewModel.openReceivedFolder(context);
                    return Unit.INSTANCE;
                }
            // Identical to case 0; both kinds open the received folder.
            case 1:
                {
                    ReceiveViewModel viewModel = (ReceiveViewModel) target;
                    Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
                    Context context = (Context) argument;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    viewModel.openReceivedFolder(context);
                    return Unit.INSTANCE;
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
                    // The upgrade dialog closes before the purchase sheet opens.
                    readyFlow.setValue(b);
                    // This cast requires the Context given for kind 2 to be an Activity. Any other
                    // Context throws ClassCastException here, after readyFlow has already been set
                    // to false.
                    Activity activity = (Activity) context;
                    BillingHolder billing = viewModel.billing;
                    billing.getClass();
                    BillingClient client = (BillingClient) billing.client;
                    // When the holder has no client, nothing is queried and Unit is still
                    // returned, with readyFlow left at false.
                    if (client != null) {
                        // queries the details of the pro in-app product
                        QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                                .setProductId("zipsend_pro")
                                .setProductType(BillingClient.ProductType.INAPP)
                                .build();
                        List list = CollectionsKt.listOf(product);
                        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder().setProductList(list).build();
                        // The listener is a ResultCallback built with the client, code 3 and the
                        // activity, so the query result is handled there. This method returns
                        // before the query completes.
                        ResultCallback callback = new ResultCallback(client, 3, activity);
                        // Without a connection to Play the listener gets an error result and an
                        // empty list.
                        client.queryProductDetailsAsync(params, callback);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Default branch: target is the caller's open-file handler and argument is the
                    // file passed to it.
                    Function1 onOpenFile = (Function1) target;
                    Intrinsics.checkNotNullParameter(onOpenFile, "$onOpenFile");
                    File file = (File) argument;
                    Intrinsics.checkNotNullParameter(file, "$file");
                    onOpenFile.invoke(file);
                    return Unit.INSTANCE;
                }
        }
    }
}
