/*
 * Handles the answer to a product-details query. When the query succeeds and lists zipsend_pro, it
 * builds billing-flow parameters for that one product and opens the Play purchase screen over the
 * stored activity. The outcome of the purchase arrives later through the client's
 * purchases-updated listener, not here.
 */
package callback;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.Collections;
import java.util.List;

/**
 * Product-details answer of the Pro query (kind 3): launches the purchase of zipsend_pro for the
 * activity, or logs why it cannot.
 */
public final class ResultCallback implements ProductDetailsResponseListener {
    public final BillingClient client;
    public final int kind;
    public final Activity activity;

    public ResultCallback(BillingClient client, int kind, Activity activity) {
        this.client = client;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult result, List<ProductDetails> details) {
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
            // Only the first entry whose id is zipsend_pro is used; every other product in the
            // list is ignored.
            for (ProductDetails product : details) {
                if ("zipsend_pro".equals(product.getProductId())) {
                    BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build();
                    client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(params)).build());
                    return;
                }
            }
        }
        // Reached both on a failed response and on a successful one without zipsend_pro, so the
        // logged code can read OK.
        Log.w("ZipSend.Billing", "Pro is not available: " + result.getResponseCode() + " " + result.getDebugMessage());
    }
}
