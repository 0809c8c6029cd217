/*
 * Exercises the main screen under Robolectric. It checks the run counter and the default state on
 * each launch, and that the start button is enabled only while all three checkboxes are checked.
 * It checks the drawer toggle and the remove-ads menu item, and how the system bar insets are
 * split between the content and the drawer header. It also checks when the notification permission
 * is asked for. Each test builds its own MainActivity and reads state through its binding.
 */
package albedor.removewater.fixsound.speakerwatercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import app.ui.binding.DrawerLayoutBinding;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import p.d.q.data.LocalConfig;
import prefs.AppPreferences;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void mainScreenOpensAndCountsRuns() {
        // Three launches in a row: APP_RUN_COUNT in the app preferences grows by one per launch,
        // so it equals the loop index.
        for (int run = 1; run <= 3; run++) {
            ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
            MainActivity activity = controller.get();
            assertEquals(run, AppPreferences.getInstance(activity).preferences.getInt("APP_RUN_COUNT", 0));
            assertEquals(activity.getString(R.string.activity_title_main), activity.getSupportActionBar().getTitle());
            // The opus chip is the checked choice on every launch.
            assertEquals(R.id.opus, activity.getBinding().chipGroup.getCheckedChipId());
            // Back on the main screen finishes the activity.
            activity.getOnBackPressedDispatcher().onBackPressed();
            assertTrue(activity.isFinishing());
            // Taking the activity all the way down makes the next pass a fresh launch.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void startButtonIsEnabledOnlyWhileAllThreeBoxesAreChecked() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayoutBinding binding = activity.getBinding();
        binding.checkBoxFirst.setChecked(true);
        // With two of the three boxes checked, the button stays disabled and grey (#bdbdbd).
        binding.checkBoxSecond.setChecked(true);
        assertFalse(binding.downloadProgress.isEnabled());
        assertEquals(Color.parseColor("#bdbdbd"), binding.downloadProgress.getIdleBgColor());

        // Checking the third box enables the button and switches its idle colour to colorPrimary.
        binding.checkBoxThird.setChecked(true);
        assertTrue(binding.downloadProgress.isEnabled());
        assertEquals(activity.getColor(R.color.colorPrimary), binding.downloadProgress.getIdleBgColor());

        // Unchecking any single box disables the button again and restores the grey.
        binding.checkBoxSecond.setChecked(false);
        assertFalse(binding.downloadProgress.isEnabled());
        assertEquals(Color.parseColor("#bdbdbd"), binding.downloadProgress.getIdleBgColor());
    }

    @Test
    public void toolbarToggleOpensTheDrawerAndTheMenuOffersRemoveAdsUntilBought() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayoutBinding binding = activity.getBinding();
        // The drawer toggle is the ImageButton among the toolbar's children; clicking it starts
        // the drawer opening.
        for (int i = 0; i < binding.toolbar.getChildCount(); i++) {
            View child = binding.toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        // Sixty frames of 16 ms each, about one second, let the drawer finish sliding;
        // computeScroll is called by hand to step its scroll each frame.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            binding.drawerLayout.computeScroll();
        }
        assertTrue(binding.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertTrue(binding.toolbar.getMenu().findItem(R.id.menu_remove_ads).isVisible());

        // After a purchase, rebuilding the menu hides remove ads.
        LocalConfig.INSTANCE.setPurchased(true);
        activity.invalidateOptionsMenu();
        ShadowLooper.idleMainLooper();
        assertFalse(binding.toolbar.getMenu().findItem(R.id.menu_remove_ads).isVisible());
    }

    @Test
    public void systemBarInsetsPadTheBottomBarAndTheDrawerHeader() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        DrawerLayoutBinding binding = activity.getBinding();
        // With insets of left 10, top 20, right 30 and bottom 40, left and right become the
        // content's padding and bottom becomes its bottom margin, while top pads the drawer
        // header.
        ViewCompat.dispatchApplyWindowInsets(binding.contentLayout, new WindowInsetsCompat.Builder()
                .setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(10, 20, 30, 40)).build());
        assertEquals(10, binding.contentLayout.getPaddingLeft());
        assertEquals(30, binding.contentLayout.getPaddingRight());
        assertEquals(40, ((ViewGroup.MarginLayoutParams) binding.contentLayout.getLayoutParams()).bottomMargin);
        assertEquals(20, binding.navigationView.getHeaderView(0).getPaddingTop());
    }

    @Test
    public void notificationPermissionIsAskedOnceOnlyWhenNotGranted() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first launch, with the permission not granted, asks for POST_NOTIFICATIONS.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        // The answer reaches SessionConfigMapper(0), which takes it as a Boolean.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});

        // Once the permission is granted, a fresh launch asks for nothing.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        MainActivity granted = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(shadowOf(granted).getLastRequestedPermission());
    }
}
