/*
 * Uses Robolectric to check that a plain launch gathers consent, starts the ads SDK once and
 * requests one banner and one interstitial. It also checks that a positive click in the rating
 * dialog shows the interstitial and that dismissing it requests the next one. Finally, it checks
 * that an owned purchase requests no ads at all. The tests compare exact counts held in static
 * fields and singletons, so reset clears them before each test.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import adclient.SettingsManager;
import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import app.banner.BannerHelper;
import app.ui.DialogClickHandler;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.ump.UserMessagingPlatform;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import p.d.q.data.LocalConfig;

/** Consent, the ads SDK set-up, the banner and the interstitial, over the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdsConsentTest {

    /**
     * Clears consent, the banner's one-time flag, the SDK start flags and count, both request
     * counters and the cached interstitial, so that every count below starts from zero.
     */
    @Before
    public void reset() {
        UserMessagingPlatform.reset();
        BannerHelper.initialized.set(false);
        SettingsManager sdk = SettingsManager.getInstance();
        sdk.initStarted = false;
        sdk.initDone = false;
        sdk.initCount = 0;
        AdView.requestCount = 0;
        InterstitialAd.requestCount = 0;
        InterstitialAdManager.getInstance().ad = null;
    }

    /**
     * Launches the main screen and then marks the rate dialog as never to show, so a later
     * positive click goes to the interstitial instead of the rate dialog.
     */
    private static MainActivity ratedWithShowNever() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // commit writes at once, unlike apply, so the flag is in place before the click.
        activity.getSharedPreferences("RatingDialog", 0).edit().putBoolean("show_never", true).commit();
        return activity;
    }

    @Test
    public void startGathersConsentInitialisesOnceAndLoadsBannerAndInterstitial() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Consent finished during setup, so ads may be requested and the SDK was started exactly
        // once.
        assertTrue(UserMessagingPlatform.getConsentInformation(activity).canRequestAds());
        assertEquals(1, SettingsManager.getInstance().initCount);
        ViewGroup adLayout = activity.getAdLayout();
        assertEquals(1, adLayout.getChildCount());
        AdView banner = (AdView) adLayout.getChildAt(0);
        assertTrue(banner.isLoaded());
        // 720 px at xhdpi: 360 dp.
        assertEquals(360, banner.getAdSize().getWidth());
        // One request each: a single launch loads the banner once and the interstitial once.
        assertEquals(1, AdView.requestCount);
        assertEquals(1, InterstitialAd.requestCount);
        assertNotNull(InterstitialAdManager.getInstance().ad);
    }

    @Test
    public void ratingPathShowsInterstitialAndItsDismissalLoadsTheNext() {
        MainActivity activity = ratedWithShowNever();
        InterstitialAd ad = InterstitialAdManager.getInstance().ad;

        // With show_never set, the positive button shows the cached interstitial.
        new DialogClickHandler(activity, 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
        assertTrue(ad.isShown());
        ad.dismiss();
        // Runs what the dismissal posted to the main thread before the reload is counted.
        ShadowLooper.idleMainLooper();

        assertEquals(2, InterstitialAd.requestCount);
        assertNotNull(InterstitialAdManager.getInstance().ad);
        // The reload caches a new ad object and does not reuse the one just shown.
        assertNotSame(ad, InterstitialAdManager.getInstance().ad);
    }

    @Test
    public void boughtRequestsNoBannerNorInterstitial() {
        // Setting purchased before launch means the SDK is never started and nothing is requested.
        // The ad layout also stays empty and hidden.
        LocalConfig.INSTANCE.setPurchased(true);
        MainActivity activity = ratedWithShowNever();
        new DialogClickHandler(activity, 0).onClick(null, DialogInterface.BUTTON_POSITIVE);
        ShadowLooper.idleMainLooper();

        assertEquals(0, SettingsManager.getInstance().initCount);
        assertEquals(0, AdView.requestCount);
        assertEquals(0, InterstitialAd.requestCount);
        assertEquals(0, activity.getAdLayout().getChildCount());
        assertEquals(View.GONE, activity.getAdLayout().getVisibility());
    }
}
