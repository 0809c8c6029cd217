/*
 * Drives MainActivity through the remove-ads purchase paths using BillingConnection's static test
 * hooks. The paths are a menu purchase that ends unpaid, a drawer choice made before billing has
 * connected, a purchase recorded while the activity runs, and one already owned at launch. Results
 * are checked through the requested product id, the acknowledged tokens, logged analytics events,
 * LocalConfig, and whether menu items, the ad layout and the banner card are visible.
 */
package app.flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.Menu;
import android.view.View;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import albedor.removewater.fixsound.speakerwatercleaner.R;
import app.banner.BannerHelper;
import app.ui.binding.DrawerLayoutBinding;
import billingclient.BillingConnection;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import gift.GiftItem;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import p.d.q.data.LocalConfig;

/** The remove-ads purchase from the options menu and the drawer, over the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RemoveAdsPurchaseTest {
    /**
     * The product id the remove-ads flow must request and then check ownership of.
     */
    private static final String PRODUCT = "speaker.cleaner.remove.ads";

    @Before
    public void reset() {
        // BillingConnection keeps its requests and purchases in static state, so each test starts
        // from an empty record.
        BillingConnection.reset();
        // Cleared before and after each test so that banner items from one test don't show in the
        // next.
        BannerHelper.items = null;
    }

    @After
    public void dropItems() {
        BannerHelper.items = null;
    }

    /**
     * The events logged through FirebaseAnalytics in this test process, in the order they were
     * logged.
     */
    private static List<d0_2> log() {
        return FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).a.events;
    }

    /**
     * Turns each event into "content_type/item_id" so that a whole sequence can be compared as one
     * list.
     */
    private static List<String> events() {
        List<String> out = new ArrayList<>();
        for (d0_2 e : log()) {
            out.add(e.params.getString("content_type") + "/" + e.params.getString("item_id"));
        }
        return out;
    }

    @Test
    public void menuItemStartsPurchaseThatStaysUnpaid() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayoutBinding binding = activity.getBinding();
        // Cleared after setup so that only the events of the purchase attempt are compared.
        log().clear();
        assertTrue(binding.toolbar.getMenu().performIdentifierAction(R.id.menu_remove_ads, 0));
        // Runs the purchase flow that the menu action posts to the main looper.
        ShadowLooper.idleMainLooper();

        assertEquals(PRODUCT, BillingConnection.lastRequestedProductId);
        // The stand-in ends the flow unpaid, as a cancel (code 1): a billing error.
        assertEquals(Arrays.asList("Purchase/start", "MainActivity/remove_ads_1",
                "IBillingHandler/onBillingError1", "Purchase/failed"), events());
        // An unpaid flow leaves every remove-ads offer and the ad layout in place.
        assertFalse(LocalConfig.INSTANCE.isPurchased());
        assertFalse(activity.getBp().isPurchased(PRODUCT));
        assertTrue(binding.navigationView.getMenu().findItem(R.id.menu_remove_ads).isVisible());
        assertTrue(binding.toolbar.getMenu().findItem(R.id.menu_remove_ads).isVisible());
        assertEquals(View.VISIBLE, activity.getAdLayout().getVisibility());
    }

    @Test
    public void drawerItemBeforeBillingIsReadyWaitsOnSheetThenBuys() throws Exception {
        // setup() in its steps: the item is chosen after onCreate, before the looper connects billing.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        Menu drawer = activity.getBinding().navigationView.getMenu();
        assertTrue(drawer.performIdentifierAction(R.id.menu_remove_ads, 0));

        // Billing is not connected yet, so the purchase waits on a bottom sheet showing the wait
        // text instead of starting.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet instanceof BottomSheetDialog);
        assertTrue(sheet.isShowing());
        ArrayList<View> text = new ArrayList<>();
        sheet.getWindow().getDecorView().findViewsWithText(
                text, activity.getString(R.string.purchase_wait), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, text.size());
        // Nothing has been requested from billing while the sheet waits.
        assertNull(BillingConnection.lastRequestedProductId);

        // Running the rest of the lifecycle lets billing connect, which the waiting sheet then
        // notices.
        controller.start().postCreate(null).resume().visible();
        // The sheet polls on a background thread and answers through the main looper.
        long end = System.currentTimeMillis() + 10000;
        // Stops once the sheet closes or 10 seconds pass; the assertion after it fails if the
        // sheet is still open.
        while (sheet.isShowing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(sheet.isShowing());
        assertEquals(PRODUCT, BillingConnection.lastRequestedProductId);
    }

    @Test
    public void recordedPurchaseIsOwnedAcknowledgedAndHidesOffersAndBanner() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayoutBinding binding = activity.getBinding();
        // A loaded item makes the promo drawer item visible, so the test can show that the
        // purchase hides it again.
        activity.onItemsLoaded(new ArrayList<>(Collections.singletonList(
                new GiftItem("p", "n", "t", "d", "http://127.0.0.1/i.png", "market://details?id=p"))));
        Menu drawer = binding.navigationView.getMenu();
        assertTrue(drawer.findItem(R.id.menu_remove_ads_test).isVisible());

        // The purchase token is returned so that the acknowledgement can be matched to it; idling
        // the looper delivers the purchase to the activity.
        String token = BillingConnection.recordPurchase(PRODUCT);
        ShadowLooper.idleMainLooper();

        assertTrue(LocalConfig.INSTANCE.isPurchased());
        assertTrue(activity.getBp().isPurchased(PRODUCT));
        // The purchase is acknowledged exactly once, with its own token.
        assertEquals(Collections.singletonList(token), BillingConnection.acknowledgedTokens);
        assertFalse(drawer.findItem(R.id.menu_remove_ads).isVisible());
        assertFalse(drawer.findItem(R.id.menu_remove_ads_test).isVisible());
        assertFalse(drawer.findItem(R.id.menu_more_apps_grid).isVisible());
        assertFalse(binding.toolbar.getMenu().findItem(R.id.menu_remove_ads).isVisible());
        assertEquals(View.GONE, activity.getAdLayout().getVisibility());
        // A purchase also hides the banner card, even though items are loaded.
        assertEquals(View.GONE, binding.drawerContent.container.getVisibility());
    }

    @Test
    public void purchaseOwnedBeforeLaunchIsRestoredAndNotBoughtAgain() {
        // Recorded before the activity exists, so setup() has to find the purchase when billing
        // connects and restore it.
        String token = BillingConnection.recordPurchase(PRODUCT);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Menu drawer = activity.getBinding().navigationView.getMenu();

        assertTrue(LocalConfig.INSTANCE.isPurchased());
        assertEquals(Collections.singletonList(token), BillingConnection.acknowledgedTokens);
        assertFalse(drawer.findItem(R.id.menu_remove_ads).isVisible());
        // Owned already: choosing the item refreshes the screen instead of buying again.
        assertTrue(drawer.performIdentifierAction(R.id.menu_remove_ads, 0));
        ShadowLooper.idleMainLooper();
        // No purchase flow was started for a product already owned.
        assertNull(BillingConnection.lastRequestedProductId);
    }
}
