package app.flow;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The owned purchases of one product type, by product id, each with its purchase JSON and
 * signature. It is kept in the billing preferences under the cache's name, so owned products are
 * known before billing connects.
 */
public final class PurchaseCache extends BillingBase {

  public final String cacheKey;
  private JSONObject entries;

  public PurchaseCache(Context context, String cacheKey) {
    super(1, context);
    this.cacheKey = cacheKey;
    try {
      entries = new JSONObject(getPreferences().getString(getPreferencesCacheKey(), "{}"));
    } catch (JSONException e) {
      entries = new JSONObject();
    }
  }

  private String getPreferencesCacheKey() {
    return getPreferencesBaseKey() + cacheKey;
  }

  private void flush() {
    getPreferences().edit().putString(getPreferencesCacheKey(), entries.toString()).apply();
  }

  public synchronized boolean includesProduct(String productId) {
    return entries.has(productId);
  }

  public synchronized void put(String productId, String purchaseJson, String signature)
      throws JSONException {
    entries.put(productId, new JSONObject().put("data", purchaseJson).put("signature", signature));
    flush();
  }

  public synchronized void clear() {
    entries = new JSONObject();
    flush();
  }
}
