/*
 * Drives MainActivity under Robolectric against a local promo feed server and checks the banner
 * card: what it shows for each item, which icon source it uses, when it moves to the next item,
 * and how the drawer items follow the feed. Each test resets the static BannerHelper state and
 * points the stored feed URL at a fresh server. It then waits for the load that onCreate starts
 * before looking at any view. The item position is also checked to survive in LocalConfig across
 * activity starts.
 */
package app.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import albedor.removewater.fixsound.speakerwatercleaner.R;
import app.ui.binding.DrawerContentBinding;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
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
import org.robolectric.shadows.ShadowLooper;

import p.d.q.data.LocalConfig;
import promo.ItemsLoadTask;
import promo.PromoFeedServer;

/** The promo feed loads at start and its items rotate through the main screen's banner card. */
@RunWith(RobolectricTestRunner.class)
public class PromoBannerTest {
    /**
     * Fresh for each test and closed in tearDown; it serves only the items a test adds, so a test
     * that adds none gets an empty feed.
     */
    private PromoFeedServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // These static fields outlive a single test, so they go back to their start values here;
        // items must be null for the waits on a loaded feed to mean anything.
        BannerHelper.items = null;
        BannerHelper.cacheKey = null;
        BannerHelper.index = 0;
        BannerHelper.shownCount = 0;
        app = RuntimeEnvironment.getApplication();
        server = new PromoFeedServer(0);
        // commit() writes synchronously, so the URL is stored before the activity reads it in
        // onCreate.
        app.getSharedPreferences(ItemsLoadTask.PREFS, 0).edit()
                .putString(ItemsLoadTask.KEY_FEED_URL, server.feedUrl()).commit();
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(app.getPackageManager()).installPackage(store);
    }

    @After
    public void tearDown() {
        server.close();
    }

    /**
     * Encodes a blank square PNG of the given side; iconWidth reads that side back to tell the
     * icon source: 4 for the icon folder, 3 for a downloaded icon, otherwise the fallback
     * resource.
     */
    static byte[] png(int width) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, width, BufferedImage.TYPE_INT_ARGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Polls for up to 10 seconds, sleeping 10 ms and draining the main looper each round so that
     * work posted to the main thread runs; the assertion fails with "timed out" once the deadline
     * passes.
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
     * Only valid while the icon holds a BitmapDrawable; any other drawable makes the cast throw.
     */
    static int iconWidth(DrawerContentBinding card) {
        return ((BitmapDrawable) card.icon.getDrawable()).getBitmap().getWidth();
    }

    private void addThreeItems() throws Exception {
        // B has a blank description and its own 3-pixel icon; A and C carry no icon bytes, so
        // their icons come from the icon folder or the fallback.
        server.addItem("pkg.a", "A", "Title A", "Desc A", "https://a.example/", null);
        server.addItem("pkg.b", "B", "Title B", " ", "https://b.example/", png(3));
        server.addItem("pkg.c", "C", "Title C", "Desc C", "https://c.example/", null);
    }

    /** Creates MainActivity and waits for the feed that onCreate starts loading. */
    private ActivityController<MainActivity> createLoaded() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        await(() -> BannerHelper.items != null);
        return controller;
    }

    private static DrawerContentBinding card(ActivityController<MainActivity> controller) {
        return controller.get().getBinding().drawerContent;
    }

    @Test
    public void feedLoadsAtStartAndItemsRotateOnEveryOtherResume() throws Exception {
        addThreeItems();
        // A 4-pixel file for pkg.a is written before the activity starts, so item A's icon comes
        // from the folder.
        File folderIcon = new File(app.getFilesDir(), "icon/pkg.a.png");
        folderIcon.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(folderIcon)) {
            out.write(png(4));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        android.view.MenuItem promoItem = controller.get().getBinding().navigationView.getMenu()
                .findItem(R.id.menu_remove_ads_test);
        // The promo item stays hidden until the feed has loaded.
        assertFalse(promoItem.isVisible());
        await(() -> BannerHelper.items != null);
        assertTrue(promoItem.isVisible());
        // Width of the bundled fallback image, used to recognise a card that found no other icon.
        int fallback = android.graphics.BitmapFactory.decodeResource(app.getResources(), R.drawable.ic_banner_fallback).getWidth();

        DrawerContentBinding card = card(controller);
        controller.start().resume(); // resume 1
        assertEquals(View.VISIBLE, card.container.getVisibility());
        assertEquals("Title A", card.title.getText().toString());
        assertEquals(View.VISIBLE, card.description.getVisibility());
        assertEquals("Desc A", card.description.getText().toString());
        assertEquals(4, iconWidth(card));
        Animation grow = card.icon.getAnimation();
        assertTrue(grow instanceof ScaleAnimation);
        // Draining the looper lets the growth finish, after which a second animation is set on the
        // icon.
        ShadowLooper.idleMainLooper();
        assertTrue(grow.hasEnded());
        assertNotSame(grow, card.icon.getAnimation()); // the shrink back follows the growth

        // Cleared so the next check shows whether resume 2 starts any animation of its own.
        card.icon.clearAnimation();
        controller.pause().resume(); // resume 2 leaves the card as it is
        assertEquals("Title A", card.title.getText().toString());
        assertNull(card.icon.getAnimation());

        // Only odd resumes advance the card: resume 1 shows A, resume 3 shows B and resume 5 shows
        // C.
        controller.pause().resume(); // resume 3
        assertEquals("Title B", card.title.getText().toString());
        assertEquals(View.GONE, card.description.getVisibility());
        assertTrue(card.icon.getAnimation() instanceof ScaleAnimation);
        // B's icon is not in the folder yet, so the fallback shows until the download finishes.
        assertEquals(fallback, iconWidth(card));
        await(() -> iconWidth(card) == 3); // downloaded into the icon folder, then shown

        controller.pause().resume().pause().resume(); // resume 5
        assertEquals("Title C", card.title.getText().toString());
        assertEquals(fallback, iconWidth(card));
    }

    @Test
    public void clickOpensLinkNextItemFollowsAndPositionIsKeptAcrossStarts() throws Exception {
        addThreeItems();
        ActivityController<MainActivity> controller = createLoaded();
        controller.start().resume();
        DrawerContentBinding card = card(controller);
        assertEquals("Title A", card.title.getText().toString());
        ShadowLooper.idleMainLooper(); // plays the scale animation to its end

        card.container.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://a.example/", opened.getDataString());
        // The next item replaces the clicked one 300 ms after the click: at 299 ms A is still
        // shown, and one more millisecond brings B.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(299));
        assertEquals("Title A", card.title.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals("Title B", card.title.getText().toString());

        controller.pause().stop().destroy();
        // After A and B have been shown, the stored position is 2 when the activity is destroyed.
        assertEquals(2, LocalConfig.INSTANCE.getBannerIndex());
        BannerHelper.index = 0; // a new process starts at 0
        Robolectric.buildActivity(MainActivity.class).create();
        // onCreate reads the stored position back from LocalConfig before its feed load finishes.
        assertEquals(2, BannerHelper.index);
        await(() -> BannerHelper.items != null); // lets this start's feed load finish within the test
    }

    @Test
    public void emptyFeedHidesCardAndPromoItem() throws Exception {
        ActivityController<MainActivity> controller = createLoaded();
        controller.start().resume();
        assertTrue(BannerHelper.items.isEmpty());
        assertEquals(View.GONE, card(controller).container.getVisibility());
        android.view.Menu drawer = controller.get().getBinding().navigationView.getMenu();
        assertFalse(drawer.findItem(R.id.menu_remove_ads_test).isVisible());
        // With an empty list, both the promo item and the more-apps item stay hidden.
        assertFalse(drawer.findItem(R.id.menu_more_apps_grid).isVisible());
    }
}
