// Stand-in for Myket's in-app billing client (IabHelper and its util classes), which no registry
// serves: one purchase as the store reports it, its signed JSON (productId, orderId, purchaseToken)
// and the store's signature of that JSON.
package ir.myket.billingclient.util;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {

    private final String originalJson;
    private final String signature;
    private final String sku;
    private final String orderId;
    private final String token;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject json = new JSONObject(jsonPurchaseInfo);
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.sku = json.optString("productId");
        this.orderId = json.optString("orderId");
        this.token = json.optString("purchaseToken");
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
