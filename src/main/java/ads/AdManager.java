package ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import p.d.q.data.RemoteConfig;

import settings.AdSettings;

/**
 * The app open ad: loaded once the ads SDK is set up, and shown when the app comes to the
 * foreground. After it is dismissed the next one is loaded.
 */
public final class AdManager {
    public AppOpenAd appOpenAd;
    public boolean isLoadingAd;
    public boolean isShowingAd;

    public void start(Activity activity) {
        loadAd(activity);
    }

    /** Loads an app open ad unless one is loaded or loading, ads are off, or no ad unit is set. */
    public void loadAd(Context context) {
        if (isLoadingAd || appOpenAd != null || !AdSettings.Companion.get(context).prefs.isEnabled()) {
            return;
        }
        String adUnitId = RemoteConfig.INSTANCE.config().getAppOpen().adUnitId();
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        isLoadingAd = true;
        AppOpenAd.load(
                context.getApplicationContext(),
                adUnitId,
                new AdRequest.Builder().build(),
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        isLoadingAd = false;
                    }
                });
    }

    /** Shows the loaded ad over the activity; with none loaded, one is loaded for next time. */
    public void showAdIfAvailable(Activity activity) {
        if (isShowingAd) {
            return;
        }
        if (appOpenAd == null) {
            loadAd(activity);
            return;
        }
        // Bought since it loaded: not shown.
        if (!AdSettings.Companion.get(activity).prefs.isEnabled()) {
            return;
        }
        AppOpenAd ad = appOpenAd;
        ad.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        appOpenAd = null;
                        isShowingAd = false;
                        loadAd(activity);
                    }
                });
        isShowingAd = true;
        ad.show(activity);
    }
}
