/*
 * Robolectric tests of the gift list and gift grid screens, fed by a local PromoFeedServer that
 * serves six items, each with the same 3x3 PNG as its icon. setUp clears BannerHelper's static
 * items and points the feed URL preference at this server. Each test then loads the feed itself
 * through loadFeed, or lets MainActivity load it. The static helpers poll and read laid-out rows:
 * await idles the main looper while it waits, so results posted back from background work are
 * delivered. The tests cover rows, badges, icon loading on recycled rows, taps that open links or
 * the store and count clicks, and the spinner shown until items arrive.
 */
package p.d.q.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import app.banner.BannerHelper;
import app.gift.GiftListFragment;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import promo.ItemsLoadTask;
import promo.PromoFeedServer;

/** The gift list and gift grid screens over the items of the promo feed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class GiftScreensTest {
    private PromoFeedServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // BannerHelper.items is static and survives between tests, so it is cleared first; the
        // grid test's await on items != null then waits for this test's own load.
        BannerHelper.items = null;
        app = RuntimeEnvironment.getApplication();
        // Icons are cached under this application's files directory.
        BannerHelper.cacheKey = app.getFilesDir() + "/icon/";
        server = new PromoFeedServer(0);
        // ItemsLoadTask reads the feed URL from this preference, so every load in these tests hits
        // the local server.
        app.getSharedPreferences(ItemsLoadTask.PREFS, 0).edit()
                .putString(ItemsLoadTask.KEY_FEED_URL, server.feedUrl()).commit();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 3x3 ARGB image; its byte array is served as the icon of all six items, and
        // iconLoaded recognises it by its width of 3.
        ImageIO.write(new BufferedImage(3, 3, BufferedImage.TYPE_INT_ARGB), "png", png);
        // Six items, so index 5 is the first item past the five that carry a badge in the list.
        for (int i = 0; i < 6; i++) {
            server.addItem("pkg." + i, "Name " + i, "Title " + i, "Desc " + i, "https://" + i + ".example/",
                    png.toByteArray());
        }
    }

    @After
    public void tearDown() {
        server.close();
    }

    /** The feed load that MainActivity starts, handing its items to BannerHelper. */
    private void loadFeed() {
        // run() executes the load on the test thread and hands the items to BannerHelper.setItems;
        // idling the main looper then delivers anything the load posted there.
        new ItemsLoadTask(app, 13, BannerHelper::setItems).run();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Polls for up to 10 seconds, sleeping 10 ms and idling the main looper on each round, and
     * fails with "timed out" if done is still false after that.
     */
    static void await(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * The position must be laid out, or findViewHolderForAdapterPosition gives null and this
     * throws; at the class's w360dp-h800dp size all six rows are laid out.
     */
    static View cell(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static boolean iconLoaded(RecyclerView list, int position) {
        ImageView icon = cell(list, position).findViewById(R.id.appIcon);
        // Width 3 separates the bitmap decoded from the served PNG from any other drawable the
        // icon view holds.
        return icon.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) icon.getDrawable()).getBitmap().getWidth() == 3;
    }

    static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    @Test
    public void listShowsItemsWithBadgesOnFirstFiveNotClicked() throws Exception {
        loadFeed();
        ActivityController<GiftListActivity> controller = Robolectric.buildActivity(GiftListActivity.class).setup();
        Activity activity = controller.get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals("Name " + i, text(cell(list, i), R.id.name));
            assertEquals("Desc " + i, text(cell(list, i), R.id.description));
            // Badges show on items 0 to 4 and are gone on item 5.
            assertEquals(i < 5 ? View.VISIBLE : View.GONE, cell(list, i).findViewById(R.id.badge).getVisibility());
            int position = i;
            await(() -> iconLoaded(list, position));
        }
        // A row recycled for another item drops the icon load it started for the earlier one.
        List<Runnable> loads = new ArrayList<>();
        // From here AsyncTasks queue into loads instead of running, so the two icon loads started
        // by the binds below can be finished in reverse order.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(5);
        list.getAdapter().bindViewHolder(row, 0);
        list.getAdapter().bindViewHolder(row, 5);
        // loads.get(1) is the load from binding item 5, the row's current item; it completes first
        // and sets the icon.
        loads.get(1).run();
        ShadowLooper.idleMainLooper();
        ImageView rowIcon = row.itemView.findViewById(R.id.appIcon);
        Drawable shown = rowIcon.getDrawable();
        // The stale load for item 0 finishes last; assertSame shows its bitmap was not put on the
        // row.
        loads.get(0).run();
        ShadowLooper.idleMainLooper();
        assertSame(shown, rowIcon.getDrawable());

        cell(list, 1).performClick();
        // Tapping a row starts an activity whose data is the item's URL.
        assertEquals("https://1.example/", shadowOf(activity).getNextStartedActivity().getDataString());
        ShadowLooper.idleMainLooper();
        // After the tap, only the tapped item loses its badge; row 0 keeps its badge.
        assertEquals(View.GONE, cell(list, 1).findViewById(R.id.badge).getVisibility());
        assertEquals(View.VISIBLE, cell(list, 0).findViewById(R.id.badge).getVisibility());

        // The up button finishes the list screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void gridTapOpensStorePageRemembersAndCountsIt() throws Exception {
        // A store activity with a launcher filter is registered so that the package manager can
        // resolve it; the grid's tap must target this component.
        ComponentName store = new ComponentName("com.android.vending", "com.android.vending.Store");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(store);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(store, launcher);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> BannerHelper.items != null); // the feed that MainActivity loads from the server
        Menu drawer = main.get().getBinding().navigationView.getMenu();
        assertTrue(drawer.findItem(R.id.menu_more_apps_grid).isVisible());
        // Performing the drawer item starts the grid; the intent it sent is reused to build
        // GiftGridActivity.
        assertTrue(drawer.performIdentifierAction(R.id.menu_more_apps_grid, 0));
        Intent opensGrid = shadowOf(main.get()).getNextStartedActivity();
        ActivityController<GiftGridActivity> controller = Robolectric.buildActivity(GiftGridActivity.class, opensGrid).setup();
        GiftGridActivity activity = controller.get();
        GiftListFragment fragment = (GiftListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        RecyclerView grid = fragment.requireView().findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // The feed was already loaded before the grid opened, so no spinner is left showing.
        assertEquals(View.GONE, fragment.loadingView.getVisibility());
        assertEquals("Name 4", text(cell(grid, 4), R.id.name));
        assertEquals(View.VISIBLE, cell(grid, 2).findViewById(R.id.badge).getVisibility());
        // In the grid, the badge is shown at position 2 but not at position 3.
        assertEquals(View.GONE, cell(grid, 3).findViewById(R.id.badge).getVisibility());
        await(() -> iconLoaded(grid, 0));
        View first = cell(grid, 0);
        fragment.adapter.notifyDataSetChanged(); // a tap before the new layout has no position: dropped
        first.performClick();
        ShadowLooper.idleMainLooper();

        // This is the only tap that counts; the counts of 1 below show that the dropped tap on row
        // 0 recorded nothing.
        cell(grid, 2).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(store, opened.getComponent());
        // Only the prefix up to the package id is checked; the URL carries more query parameters
        // after the "&".
        assertTrue(opened.getDataString().startsWith("https://play.google.com/store/apps/details?id=pkg.2&"));
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, cell(grid, 2).findViewById(R.id.badge).getVisibility());
        // Clicks are counted in the "gift_clicks" preferences, under "click_" plus the package
        // name and under "total".
        SharedPreferences clicks = app.getSharedPreferences("gift_clicks", 0);
        assertEquals(1, clicks.getInt("click_pkg.2", 0));
        assertEquals(1, clicks.getInt("total", 0));

        // Like shows a thanks toast and leaves the screen open; only Close finishes it.
        activity.findViewById(R.id.btnLike).performClick();
        assertEquals(activity.getString(R.string.thanks_for_supporting_me), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.btnClose).performClick();
        assertTrue(activity.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void gridSpinsUntilItemsLoad() throws Exception {
        List<Runnable> pending = new ArrayList<>();
        // AsyncTasks are held in pending, so the grid's load cannot finish and its spinner stays
        // up.
        ShadowPausedAsyncTask.overrideExecutor(pending::add);
        ShadowChoreographer.setPaused(true); // frames only as the clock moves, so the spinner keeps turning
        GiftGridActivity activity = Robolectric.buildActivity(GiftGridActivity.class).setup().get();
        // 20 ms of main-looper time lets the activity attach its fragment and start the spinner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        GiftListFragment fragment = (GiftListFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals(View.VISIBLE, fragment.loadingView.getVisibility());
        assertEquals(fragment.loadingDrawable, fragment.loadingView.getDrawable());
        for (int frame = 0; frame < 2; frame++) { // a frame starts it, the next is past its 333 ms delay
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        assertTrue(fragment.loadingDrawable.isRunning());
        // A positive angle shows that the spinner actually advanced during the second 500 ms step.
        assertTrue(fragment.loadingDrawable.spinner.angle > 0);

        loadFeed(); // the feed arrives while the grid's task waits
        // The queued tasks run only now, after the feed has arrived, and the grid then shows all
        // six items and stops the spinner.
        pending.forEach(Runnable::run);
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, fragment.loadingView.getVisibility());
        assertFalse(fragment.loadingDrawable.isRunning());
        assertEquals(6, fragment.adapter.getItemCount());
    }
}
