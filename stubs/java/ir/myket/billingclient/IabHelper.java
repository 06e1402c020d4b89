// Stand-in for Myket's in-app billing client (ir.myket.billingclient.IabHelper and its util classes),
// which no registry serves. There is no store to talk to here, so the store answers "unpaid": setup
// succeeds only when the Myket app (ir.mservices.market) is installed, else it reports billing as
// unavailable; a purchase flow ends cancelled by the user and a query finds no purchase. The one
// purchase the store can know of is the one a test sets with setPurchaseForTest; it is reported only
// when its signature verifies against the app's public key (SHA1withRSA, as the store signs), and
// consuming it removes it. Results are delivered on the main thread.
package ir.myket.billingclient;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;

import ir.myket.billingclient.util.IabResult;
import ir.myket.billingclient.util.Inventory;
import ir.myket.billingclient.util.Purchase;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every helper shares one static test purchase, which is read and cleared only under the class
 * lock, while each instance keeps its own setup and disposed flags. startSetup must report success
 * before launchPurchaseFlow, queryInventoryAsync or consumeAsync can run; otherwise they throw.
 * After dispose, every instance method except dispose throws. Each outcome is worked out at once
 * on the calling thread, and only the listener call is posted.
 */
public class IabHelper {

    private static final String STORE_PACKAGE = "ir.mservices.market";
    private static final int RESULT_OK = 0;
    private static final int RESULT_USER_CANCELED = 1;
    private static final int RESULT_BILLING_UNAVAILABLE = 3;
    private static final int RESULT_ITEM_NOT_OWNED = 8;
    private static final int RESULT_VERIFICATION_FAILED = -1003;

    private static Purchase ownedPurchase;

    private final Context context;
    private final String base64PublicKey;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean setupDone;
    private boolean disposed;

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inventory);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase purchase);
    }

    public interface OnConsumeMultiFinishedListener {
        void onConsumeMultiFinished(List<Purchase> purchases, List<IabResult> results);
    }

    public IabHelper(Context context, String base64PublicKey) {
        this.context = context.getApplicationContext();
        this.base64PublicKey = base64PublicKey;
    }

    /** The purchase the store reports from now on (null: none), until it is consumed. For tests. */
    public static synchronized void setPurchaseForTest(Purchase purchase) {
        ownedPurchase = purchase;
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        checkNotDisposed();
        if (setupDone) {
            throw new IllegalStateException("IAB helper is already set up.");
        }
        boolean storeInstalled;
        try {
            context.getPackageManager().getPackageInfo(STORE_PACKAGE, 0);
            storeInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            storeInstalled = false;
        }
        final IabResult result;
        if (storeInstalled) {
            setupDone = true;
            result = new IabResult(RESULT_OK, "Setup successful.");
        } else {
            result = new IabResult(RESULT_BILLING_UNAVAILABLE, "Billing service unavailable on device.");
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onIabSetupFinished(result));
        }
    }

    public void launchPurchaseFlow(Activity activity, String sku, final OnIabPurchaseFinishedListener listener, String extraData) {
        checkNotDisposed();
        checkSetupDone("launchPurchaseFlow");
        // The activity and extraData are not used: no store screen opens, and the listener is told
        // at once whether a test purchase for this sku exists and verifies.
        Purchase owned = ownedPurchase(sku);
        final IabResult result;
        final Purchase purchase;
        if (owned == null) {
            result = new IabResult(RESULT_USER_CANCELED, "User canceled.");
            purchase = null;
        } else if (!verify(owned)) {
            result = new IabResult(RESULT_VERIFICATION_FAILED, "Signature verification failed for sku " + sku);
            purchase = null;
        } else {
            result = new IabResult(RESULT_OK, "Success");
            purchase = owned;
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onIabPurchaseFinished(result, purchase));
        }
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("queryInventory");
        // A query ignores the sku, so the test purchase is reported whatever product it names.
        Purchase owned = ownedPurchase(null);
        List<Purchase> purchases = new ArrayList<>();
        if (owned != null && verify(owned)) {
            purchases.add(owned);
        }
        final Inventory inventory = new Inventory(purchases);
        final IabResult result = new IabResult(RESULT_OK, "Inventory refresh successful.");
        if (listener != null) {
            mainHandler.post(() -> listener.onQueryInventoryFinished(result, inventory));
        }
    }

    public void consumeAsync(List<Purchase> purchases, final OnConsumeMultiFinishedListener listener) {
        checkNotDisposed();
        checkSetupDone("consume");
        final List<Purchase> consumed = Collections.unmodifiableList(new ArrayList<>(purchases));
        final List<IabResult> results = new ArrayList<>();
        for (Purchase purchase : consumed) {
            if (consumeOwned(purchase)) {
                results.add(new IabResult(RESULT_OK, "Successful consume of sku " + purchase.getSku()));
            } else {
                results.add(new IabResult(RESULT_ITEM_NOT_OWNED, "Error consuming sku " + purchase.getSku()));
            }
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onConsumeMultiFinished(consumed, results));
        }
    }

    public void dispose() {
        // This only sets flags: there is no store connection to release, and checkNotDisposed
        // stops this instance from being set up again.
        setupDone = false;
        disposed = true;
    }

    private void checkNotDisposed() {
        if (disposed) {
            throw new IllegalStateException("IabHelper was disposed of, so it cannot be used.");
        }
    }

    private void checkSetupDone(String operation) {
        if (!setupDone) {
            throw new IllegalStateException("IAB helper is not set up. Can't perform operation: " + operation);
        }
    }

    /** The owned purchase, for the given sku only when sku is not null. */
    private static synchronized Purchase ownedPurchase(String sku) {
        if (ownedPurchase == null || (sku != null && !sku.equals(ownedPurchase.getSku()))) {
            return null;
        }
        return ownedPurchase;
    }

    private static synchronized boolean consumeOwned(Purchase purchase) {
        if (ownedPurchase == null || !ownedPurchase.getToken().equals(purchase.getToken())
                || !ownedPurchase.getSku().equals(purchase.getSku())) {
            return false;
        }
        ownedPurchase = null;
        return true;
    }

    private boolean verify(Purchase purchase) {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(purchase.getSignature())) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(key);
            signature.update(purchase.getOriginalJson().getBytes("UTF-8"));
            return signature.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT));
        } catch (Exception e) {
            // A malformed key or signature verifies nothing.
            return false;
        }
    }
}
