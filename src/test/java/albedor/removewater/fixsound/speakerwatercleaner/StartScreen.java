/*
 * A new PromoFeedServer runs for each test, created before it and closed after it. start stores
 * the server's feed address in the promo settings, installs a store package and clears
 * BannerHelper.items. It then launches and polls the main looper until items arrive or five
 * seconds pass. Neither test asserts anything: one prints the screen's state line by line, and the
 * other renders the decor view to target/main-screen.png.
 */
package albedor.removewater.fixsound.speakerwatercleaner;

import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

import java.io.FileOutputStream;

import app.banner.BannerHelper;
import app.ui.binding.DrawerLayoutBinding;
import promo.ItemsLoadTask;
import promo.PromoFeedServer;

/**
 * The start: launches the real App and MainActivity as the host would, on a phone that has the store,
 * with the promo feed setting pointed at the local stand-in server and its feed loaded, then prints what the main screen shows (printsMainScreen,
 * default graphics) or writes a picture of it (writesMainScreen, native graphics).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartScreen {
    private PromoFeedServer server;

    @Before
    public void startServer() throws Exception {
        server = new PromoFeedServer(0);
        // Two feed items for the banner to load.
        server.addItem("com.example.cleaner", "Cleaner", "Phone Cleaner", "Frees up storage", "https://example.com/cleaner", null);
        server.addItem("com.example.booster", "Booster", "Volume Booster", "Louder speakers", "https://example.com/booster", null);
    }

    @After
    public void stopServer() {
        // Each test makes its own server, so each one is closed here.
        server.close();
    }

    private MainActivity start() throws InterruptedException {
        // The feed address is written before the activity is built, because the launch starts the
        // feed load.
        RuntimeEnvironment.getApplication().getSharedPreferences(ItemsLoadTask.PREFS, 0)
                .edit().putString(ItemsLoadTask.KEY_FEED_URL, server.feedUrl()).commit();
        // A package named as the store is installed so the phone counts as having the store.
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(store);
        // Cleared so the wait below ends only on items loaded by this launch.
        BannerHelper.items = null;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The load finishes in real time, so the loop sleeps 10 ms between main-looper drains;
        // after five seconds it gives up, and the screen is shown without the items.
        long end = System.currentTimeMillis() + 5000;
        do {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        } while (BannerHelper.items == null && System.currentTimeMillis() < end);
        return activity;
    }

    /**
     * Prints the label, the button text, and [x] or [ ] for its checked state.
     */
    private static void print(String label, CompoundButton button) {
        System.out.println(label + ": " + button.getText() + (button.isChecked() ? " [x]" : " [ ]"));
    }

    @Test
    public void printsMainScreen() throws InterruptedException {
        MainActivity activity = start();
        DrawerLayoutBinding binding = activity.getBinding();
        System.out.println("Title: " + activity.getSupportActionBar().getTitle());
        for (CompoundButton box : new CompoundButton[] {binding.checkBoxFirst, binding.checkBoxSecond, binding.checkBoxThird}) {
            print("Checkbox", box);
        }
        for (ViewGroup group : new ViewGroup[] {binding.radioGroup, binding.chipGroup}) {
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children of the radio group are printed as Model, and children of the chip group
                // as Chip.
                print(group == binding.radioGroup ? "Model" : "Chip", (CompoundButton) group.getChildAt(i));
            }
        }
        System.out.println("Start button: " + (binding.downloadProgress.isEnabled() ? "enabled" : "disabled"));
        Menu drawer = binding.navigationView.getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            // Hidden drawer items are skipped.
            if (drawer.getItem(i).isVisible()) System.out.println("Drawer item: " + drawer.getItem(i).getTitle());
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void writesMainScreen() throws Exception {
        View root = start().getWindow().getDecorView();
        // The bitmap matches the decor view as laid out under the 360x640 dp xhdpi qualifiers.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so a missing target directory makes the
        // write fail.
        try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
