/*
 * Tracks whether Pro is active, using two state flows that start from the unlock flag saved in the
 * app's private preferences. It switches Pro on when Play reports a purchased zipsend_pro. The
 * client is not set here; until someone assigns it, a purchase still turns Pro on but is not
 * acknowledged.
 */
package app.billing;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the Play billing client and the Pro flag. Pro is on when the zipsend_pro product is
 * purchased or the unlock code was entered (stored in prefs).
 */
public final class BillingHolder implements PurchasesUpdatedListener {
    /**
     * Null until assigned from outside; both this class and BillingSetupListener check for null
     * before using it.
     */
    public BillingClient client;
    public final SharedPreferences prefs;
    public final MutableStateFlow easterEggUnlocked;
    public final MutableStateFlow isPro;

    public BillingHolder(Context context) {
        this.prefs = context.getSharedPreferences("zipsend", Context.MODE_PRIVATE);
        boolean unlocked = this.prefs.getBoolean("easter_egg_unlocked", false);
        this.easterEggUnlocked = StateFlowKt.MutableStateFlow(unlocked);
        // Both flows start from the same saved flag, so a stored unlock makes the app Pro before
        // any billing answer arrives.
        this.isPro = StateFlowKt.MutableStateFlow(unlocked);
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A failed response or a null list leaves isPro unchanged; nothing here ever sets it back
        // to false.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            Log.i("ZipSend.Billing", "Purchases not updated: " + result.getDebugMessage());
            return;
        }
        for (Purchase purchase : purchases) {
            // Pending purchases are skipped; only the PURCHASED state on a purchase listing
            // zipsend_pro counts.
            if (purchase.getProducts().contains("zipsend_pro") && purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                if (!purchase.isAcknowledged() && client != null) {
                    // The acknowledgement runs asynchronously and its result is only logged; isPro
                    // is set without waiting for it.
                    client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
                            r -> Log.i("ZipSend.Billing", "Acknowledged: " + r.getResponseCode()));
                }
                isPro.setValue(Boolean.TRUE);
            }
        }
    }
}
