// Stand-in for the Play Billing library's BillingClient. It answers unpaid: it connects, finds no
// owned purchases, and every purchase flow ends without buying (cancelled by the user). Only a
// test's own call to recordPurchase records a purchase, which then shows up as owned in queries and
// is delivered to the purchases-updated listener of each open connection. All answers arrive on the
// main looper.
package billingclient;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;
import org.json.JSONObject;

import params.TokenParams;

import support.DefaultConfig;
import support.ProductQuery;

public class BillingConnection {

    /** Test hook: the product id of the last purchase flow launched. */
    public static String lastRequestedProductId;
    /** Test hook: the tokens of the purchases acknowledged, in order. */
    public static final List<String> acknowledgedTokens = Collections.synchronizedList(new ArrayList<>());

    // In-app purchases recorded by tests, as their JSON.
    private static final List<JSONObject> owned = new ArrayList<>();
    private static final List<BillingConnection> open = new ArrayList<>();

    public boolean connected;
    public final Context context;
    public final PurchasesUpdatedListener updatesListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Executor executor = handler::post;

    public BillingConnection(
            DefaultConfig pendingPurchases,
            Context context,
            PurchasesUpdatedListener updatesListener,
            ClientBuilder builder) {
        this.context = context;
        this.updatesListener = updatesListener;
    }

    public BillingConnection(DefaultConfig pendingPurchases, Context context, ClientBuilder builder) {
        this(pendingPurchases, context, null, builder);
    }

    /** Test hook: records an owned in-app purchase of productId and returns its token. */
    public static String recordPurchase(String productId) {
        JSONObject json = new JSONObject();
        List<BillingConnection> targets;
        synchronized (BillingConnection.class) {
            String token = "token-" + productId + "-" + (owned.size() + 1);
            try {
                json.put("orderId", "GPA.0000-" + (owned.size() + 1));
                json.put("productId", productId);
                json.put("purchaseTime", System.currentTimeMillis());
                json.put("purchaseState", 0);
                json.put("purchaseToken", token);
                json.put("acknowledged", false);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            owned.add(json);
            targets = new ArrayList<>(open);
        }
        for (BillingConnection connection : targets) {
            if (connection.updatesListener != null) {
                connection.handler.post(
                        () -> connection.updatesListener.onPurchasesUpdated(
                                new BillingOutcome(BillingOutcome.OK), toPurchases(Collections.singletonList(json))));
            }
        }
        return json.optString("purchaseToken");
    }

    /**
     * Test hook: forgets recorded purchases, acknowledgements, the last purchase request and the
     * connections left open.
     */
    public static synchronized void reset() {
        owned.clear();
        open.clear();
        acknowledgedTokens.clear();
        lastRequestedProductId = null;
    }

    private static List<Purchase> toPurchases(List<JSONObject> jsons) {
        List<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : jsons) {
            try {
                purchases.add(new Purchase(json.toString(), ""));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return purchases;
    }

    public boolean isReady() {
        return connected;
    }

    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> {
            synchronized (BillingConnection.class) {
                connected = true;
                if (!open.contains(this)) {
                    open.add(this);
                }
            }
            listener.onBillingSetupFinished(new BillingOutcome(BillingOutcome.OK));
        });
    }

    public void endConnection() {
        synchronized (BillingConnection.class) {
            connected = false;
            open.remove(this);
        }
    }

    public void acknowledgePurchase(TokenParams params, AcknowledgePurchaseResponseListener listener) {
        int code = BillingOutcome.ITEM_NOT_OWNED;
        synchronized (BillingConnection.class) {
            for (JSONObject json : owned) {
                if (json.optString("purchaseToken").equals(params.purchaseToken)) {
                    try {
                        json.put("acknowledged", true);
                    } catch (JSONException e) {
                        throw new IllegalStateException(e);
                    }
                    acknowledgedTokens.add(params.purchaseToken);
                    code = BillingOutcome.OK;
                }
            }
        }
        BillingOutcome outcome = new BillingOutcome(code);
        handler.post(() -> listener.onAcknowledgePurchaseResponse(outcome));
    }

    public void queryProductDetails(ProductQuery query, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (ProductQuery.Product product : query.products) {
            details.add(new ProductDetails(product.productId, product.productType));
        }
        handler.post(() -> listener.onProductDetailsResponse(new BillingOutcome(BillingOutcome.OK), details));
    }

    public BillingOutcome launchBillingFlow(Activity activity, BillingFlowParams params) {
        lastRequestedProductId = params.productDetails.getProductId();
        // Nothing is bought: the flow ends as if the user backed out of it.
        if (updatesListener != null) {
            handler.post(
                    () -> updatesListener.onPurchasesUpdated(new BillingOutcome(BillingOutcome.USER_CANCELED), null));
        }
        return new BillingOutcome(BillingOutcome.OK);
    }

    /** The owned purchases of a product type ("inapp" or "subs"); only in-app ones are recorded. */
    public List<Purchase> ownedPurchases(String productType) {
        synchronized (BillingConnection.class) {
            return "inapp".equals(productType) ? toPurchases(owned) : new ArrayList<>();
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public Executor getExecutor() {
        return executor;
    }

    public BillingOutcome timeoutResult() {
        return new BillingOutcome(BillingOutcome.SERVICE_TIMEOUT);
    }

    public void logResult(int reason, int operation, BillingOutcome outcome) {
        Log.d("BillingClient", "reason " + reason + ", operation " + operation + ", code " + outcome.code);
    }

    /**
     * Runs the call on the executor. If it is not done after 95% of the timeout, it is cancelled and
     * onTimeout runs on the handler. Returns null when the executor refuses the call.
     */
    public static Future<?> submit(
            Callable<?> call, long timeoutMillis, Runnable onTimeout, Handler handler, Executor executor) {
        FutureTask<?> task = new FutureTask<>(call);
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            return null;
        }
        handler.postDelayed(
                () -> {
                    if (!task.isDone()) {
                        task.cancel(true);
                        onTimeout.run();
                    }
                },
                (long) (timeoutMillis * 0.95));
        return task;
    }
}
