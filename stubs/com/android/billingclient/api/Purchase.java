// Stand-in for the Play Billing library's Purchase: a purchase's JSON (field c) and signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public final class Purchase {
    public final String a;
    public final String b;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.a = originalJson;
        this.b = signature;
        this.c = new JSONObject(originalJson);
    }

    public String getOriginalJson() {
        return a;
    }

    public String getSignature() {
        return b;
    }

    // 1 is purchased and 2 pending; a JSON purchaseState of 4 is pending.
    public int getPurchaseState() {
        return c.optInt("purchaseState", 1) != 4 ? 1 : 2;
    }
}
