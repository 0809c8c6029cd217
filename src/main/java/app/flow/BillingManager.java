/*
 * Wraps a Play Billing connection for one hard-coded in-app product. The constructor builds the
 * connection with a purchases-updated listener and starts it. After that, purchases can be loaded
 * into two PurchaseCache stores, product details queried and the purchase flow launched. The
 * purchase path runs purchase, then queryProductDetails, then launchBillingFlow, while
 * handlePurchase caches, acknowledges and reports an arriving purchase. Several entry points check
 * the client first and answer false or null when it is not usable, and failures go to
 * reportBillingError, which logs numbered analytics events through the listener's activity.
 */
package app.flow;

import analytics.EventLogger;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import billingclient.BillingConnection;
import billingclient.BillingOutcome;
import billingclient.ClientBuilder;
import billingclient.ExtendedBillingConnection;

import builders.OutcomeBuilder;

import calls.QueryPurchasesCall;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.u_2;

import handlers.ResponseHandler;

import listeners.ListenerAdapter;

import params.TokenParams;

import product.ProductBuilder;

import query.QueryBuilder;

import support.DefaultConfig;
import support.ProductQuery;

import timeouts.TimeoutTask;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

public final class BillingManager extends BillingBase {

  public static final int ZERO_CODE;

  /**
   * Holds one-time product purchases; isPurchased and handlePurchase use only this cache, while
   * subscriptionCache is filled only when a load is run with the subs type.
   */
  public final PurchaseCache productCache;
  public final PurchaseCache subscriptionCache;
  public final Handler mainHandler = new Handler(Looper.getMainLooper());
  public final String publicKey;
  public final BillingCallbacks purchaseListener;
  /**
   * Receives connection setup results both from a fresh connection attempt and, when already
   * connected, straight from startConnection.
   */
  public final BillingCallbacks connectionListener =
      new BillingCallbacks(0, this);
  /**
   * Assigned once in the constructor; every billing call goes through it, and isReady also
   * tolerates it being null.
   */
  public BillingConnection billingClient;

  static {
    ZERO_CODE = 0;
    Calendar calendar = Calendar.getInstance();
    calendar.set(2012, 11, 5);
    calendar.getTime();
    calendar.set(2015, 6, 21);
    calendar.getTime();
  }

  /**
   * Uses the application context throughout and checks the builder's listener and
   * pending-purchases config before any client is created. The connection is started last, after
   * billingClient is assigned, because startConnection reads that field.
   */
  public BillingManager(MainActivity activity, BillingCallbacks listener) {
    super(0, activity.getApplicationContext());
    Context applicationContext = activity.getApplicationContext();
    ListenerAdapter purchasesUpdatedListener = new ListenerAdapter(1, this);

    publicKey = "YOUR_LICENSE_PUBLIC_KEY";

    purchaseListener = listener;

    applicationContext.getPackageName();
    // Each cache gets its own name suffix, so product and subscription purchases are stored apart.
    productCache = new PurchaseCache(applicationContext, ".products.cache.v2_6");
    subscriptionCache = new PurchaseCache(applicationContext, ".subscriptions.cache.v2_6");

    ClientBuilder billingBuilder = new ClientBuilder(applicationContext);
    billingBuilder.pendingPurchases = new DefaultConfig();
    billingBuilder.enabled = true;
    billingBuilder.listener = purchasesUpdatedListener;
    if (billingBuilder.listener == null) {
      throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
    }
    if (billingBuilder.pendingPurchases == null) {
      throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
    }

    BillingConnection client;
    if (billingBuilder.listener != null) {
      DefaultConfig pendingPurchases = billingBuilder.pendingPurchases;
      ListenerAdapter updatesListener = billingBuilder.listener;
      // supportsExtended picks the connection class; both classes get the same config, context,
      // listener and builder.
      client =
          billingBuilder.supportsExtended()
              ? new ExtendedBillingConnection(pendingPurchases, applicationContext, updatesListener, billingBuilder)
              : new BillingConnection(pendingPurchases, applicationContext, updatesListener, billingBuilder);
    } else {
      DefaultConfig pendingPurchases = billingBuilder.pendingPurchases;
      client =
          billingBuilder.supportsExtended()
              ? new ExtendedBillingConnection(pendingPurchases, applicationContext, billingBuilder)
              : new BillingConnection(pendingPurchases, applicationContext, billingBuilder);
    }

    billingClient = client;
    startConnection();
  }

  /**
   * Does nothing without a purchase listener; otherwise it logs onBillingError with the code
   * appended and a failed Purchase event, using the listener's target, which must be a
   * MainActivity. Codes used in this class: 100 for a failed purchase load, 101 for a launch that
   * does not return 0, 110 for a cache write failure and 112 for a failed product query.
   */
  public final void reportBillingError(int errorCode) {
    BillingCallbacks listener = purchaseListener;
    if (listener != null) {
      MainActivity activity = (MainActivity) listener.target;
      EventLogger logger = EventLogger.getInstance(activity);
      logger.log("IBillingHandler", "onBillingError" + errorCode);
      logger.log("Purchase", "failed");
    }
  }

  // Acknowledges a purchase that is not pending and not yet acknowledged.
  public final void acknowledgePurchase(Purchase purchase) {
    JSONObject jo = purchase.c;
    // purchaseState 4 maps to 2, and any other value, including a missing field (default 1), maps
    // to 1; only 1 continues. A missing acknowledged field counts as already acknowledged.
    // Example: state 0 with acknowledged false gives result 1 and an acknowledge request.
    int result = jo.optInt("purchaseState", 1) != 4 ? 1 : 2;
    if (result == 1 && !jo.optBoolean("acknowledged", true)) {
      // Reads the token field, falling back to purchaseToken.
      String purchaseToken = jo.optString("token", jo.optString("purchaseToken"));
      if (purchaseToken == null) {
        throw new IllegalArgumentException("Purchase token must be set");
      }

      TokenParams params = new TokenParams(4);
      params.purchaseToken = purchaseToken;
      // The request is asynchronous; TaskCallback(0, purchase) receives its result.
      billingClient.acknowledgePurchase(params, new TaskCallback(0, purchase));
    }
  }

  public final void startConnection() {
    BillingConnection client = this.billingClient;
    // connected short-circuits the client's own isReady check.
    boolean ready = client.connected ? true : client.isReady();
    BillingCallbacks listener = connectionListener;
    if (!ready) {
      Log.d("iabv3", "BillingClient: Start connection...");
      this.billingClient.startConnection(listener);
      return;
    }
    // Already connected: report the setup as finished right away.
    OutcomeBuilder outcomeBuilder = BillingOutcome.builder();
    // When already connected, the listener gets a built OK outcome instead of waiting on a new
    // connection.
    outcomeBuilder.code = BillingOutcome.OK;
    listener.onBillingSetupFinished(outcomeBuilder.build());
  }

  /**
   * On the paths handled here the callback gets null: when there is no client, or when building or
   * sending the query throws, after error 112 is reported. Otherwise the callback is passed with
   * the query to a ResponseHandler.
   */
  public final void queryProductDetails(ProductDetailsCallback callback) {
    if (billingClient != null && !TextUtils.isEmpty("speaker.cleaner.remove.ads")) {
      try {
        QueryBuilder queryBuilder = new QueryBuilder();
        ProductBuilder productBuilder = new ProductBuilder();
        productBuilder.productId = "speaker.cleaner.remove.ads";
        productBuilder.productType = "inapp";
        // The query always asks for this single in-app product, and the list is wrapped
        // unmodifiable before setProducts.
        Object[] products = {productBuilder.build()};
        ArrayList list = new ArrayList<>(1);
        Object firstProduct = products[0];
        Objects.requireNonNull(firstProduct);
        list.add(firstProduct);
        queryBuilder.setProducts(Collections.unmodifiableList(list));
        if (queryBuilder.products == null) {
          throw new IllegalArgumentException("Product list must be set to a non empty list.");
        }
        ProductQuery productQuery = new ProductQuery(queryBuilder);
        billingClient.queryProductDetails(productQuery, new ResponseHandler(this, 1, callback));
        return;
      } catch (Exception e) {
        Log.e("iabv3", "Failed to call getProductDetails", e);
        reportBillingError(112);
        callback.onProductDetails(null);
        return;
      }
    }
    callback.onProductDetails(null);
  }

  /**
   * True only when a client exists and is either marked connected or reports itself ready.
   */
  public final boolean isReady() {
    BillingConnection client = this.billingClient;
    return client != null && (client.connected || client.isReady());
  }

  /**
   * Loads owned purchases of one type, inapp or subs, into cache and answers through onResult.
   * When not ready, onResult gets false and no error is reported; when anything throws, error 100
   * is reported and onResult gets false.
   */
  public final void loadPurchasesByType(
      String billingClientProductType,
      PurchaseCache cache,
      ResultCallback onResult) {
    if (!isReady()) {
      onResult.onResult(false);
      return;
    }

    try {
      BillingConnection client = this.billingClient;
      PurchasesResponseHandler responseHandler =
          new PurchasesResponseHandler(this, cache, onResult, 1);
      // submit runs the query with a 30000 ms timeout task on the client's handler and executor. A
      // null return is treated as a failure: the client's timeout outcome is logged and passed
      // straight to the handler, so the load still reaches onResult.
      if (BillingConnection.submit(
              new QueryPurchasesCall(client, responseHandler, billingClientProductType),
              30000L,
              new TimeoutTask(client, responseHandler, 24, false),
              client.getHandler(),
              client.getExecutor())
          == null) {
        BillingOutcome outcome = client.timeoutResult();
        client.logResult(25, 9, outcome);
        responseHandler.onPurchasesResponse(outcome, u_2.A);
      }
    } catch (Exception e) {
      reportBillingError(100);
      Log.e("iabv3", "Error in loadPurchasesByType", e);
      onResult.onResult(false);
    }
  }

  /**
   * Checks only the one-time product cache, never subscriptions.
   */
  public final boolean isPurchased(String productId) {
    return productCache.includesProduct(productId);
  }

  /**
   * Looks up the product and launches billing's purchase flow for it. The purchase, if one is made,
   * arrives at the purchases-updated listener. Returns false when billing isn't ready.
   */
  public final boolean purchase(Activity activity, String productId) {
    if (!isReady() || TextUtils.isEmpty(productId)) {
      return false;
    }
    queryProductDetails(
        details -> {
          // A failed lookup has already been reported.
          if (details == null) {
            return;
          }
          // Launches with the first returned product's details.
          BillingOutcome outcome =
              billingClient.launchBillingFlow(
                  activity, new BillingFlowParams((ProductDetails) details.get(0)));
          if (outcome.code != 0) {
            reportBillingError(101);
          }
        });
    // True means only that the lookup was started; a launch failure shows up later as error 101.
    return true;
  }

  /**
   * An arriving purchase that is owned (not pending) is cached, acknowledged and reported to the
   * purchase listener.
   */
  public final void handlePurchase(Purchase purchase) {
    // In Play Billing, state 1 is PURCHASED; pending and unknown purchases are ignored here.
    if (purchase.getPurchaseState() != 1) {
      return;
    }
    String productId = purchase.c.optString("productId");
    try {
      // Cached before acknowledging, so a cache failure (error 110) also stops the acknowledgement
      // and the listener call.
      productCache.put(productId, purchase.getOriginalJson(), purchase.getSignature());
    } catch (Exception e) {
      Log.e("iabv3", "Error in handlePurchase", e);
      reportBillingError(110);
      return;
    }
    acknowledgePurchase(purchase);
    if (purchaseListener != null) {
      purchaseListener.onProductPurchased(productId);
    }
  }

  public final void release() {
    if (isReady()) {
      // Calling release when not ready does nothing.
      Log.d("iabv3", "BillingClient can only be used once -- closing connection");
      billingClient.endConnection();
    }
  }

  // True when the device has an in-app billing service to bind to.
  public static boolean isIabServiceAvailable(Context context) {
    // Resolves services for the in-app billing bind action, restricted to the Play Store package;
    // any match counts as available.
    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
    intent.setPackage("com.android.vending");
    List<ResolveInfo> services = context.getPackageManager().queryIntentServices(intent, 0);
    return services != null && !services.isEmpty();
  }
}
