/*
 * Launches MainActivity under Robolectric with the androidx startup provider installed. It checks
 * that App holds the launched activity as its current one and that the app-open ad is not shown at
 * launch. It then sends the activity to the background and back, and expects the ad to have been
 * shown.
 */
package tracking;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import albedor.removewater.fixsound.speakerwatercleaner.App;
import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

import androidx.startup.InitializationProvider;

import app.banner.BannerHelper;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
    @Test
    public void appOpenAdShowsWhenTheAppComesBackToTheForeground() {
        // The flag is static and can be left set by an earlier test in the same process, so it is
        // cleared before launch.
        BannerHelper.initialized.set(false);
        // Robolectric installs no content providers by itself; the host would install the manifest's.
        Robolectric.setupContentProvider(InitializationProvider.class,
                "albedor.removewater.fixsound.speakerwatercleaner.androidx-startup");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ShadowLooper.idleMainLooper();
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(controller.get(), app.getActivity());
        AppOpenAd ad = App.adManager.appOpenAd;
        assertFalse(ad.isShown());

        controller.pause().stop();
        // The app sits in the background for one second of main-looper time before it returns to
        // the foreground.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        controller.start().resume();
        ShadowLooper.idleMainLooper();
        assertTrue(ad.isShown());
    }
}
