/*
 * Reacts to the billing client's connection. On success it asks for the in-app purchases already
 * owned and sends the answer to BillingHolder.onPurchasesUpdated, the same path a new purchase
 * takes.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryPurchasesParams;

/**
 * Once the billing client is connected, asks for the purchases already made, so a bought Pro is
 * restored.
 */
public final class BillingSetupListener implements BillingClientStateListener {
    public final BillingHolder billing;

    public BillingSetupListener(BillingHolder billing) {
        this.billing = billing;
    }

    @Override
    public void onBillingSetupFinished(BillingResult result) {
        BillingClient client = billing.client;
        // A failed setup, or a holder whose client is not yet assigned, ends with a log line and
        // no retry.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || client == null) {
            Log.i("ZipSend.Billing", "Billing unavailable: " + result.getResponseCode() + " " + result.getDebugMessage());
            return;
        }
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                billing::onPurchasesUpdated);
    }

    @Override
    public void onBillingServiceDisconnected() {
        // No reconnect is attempted here.
        Log.i("ZipSend.Billing", "Billing service disconnected");
    }
}
