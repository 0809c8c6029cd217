package ads;

import callbacks.EventCallback;

import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Holds the loaded interstitial ad, and while it shows, the callback that continues the screen's
 * flow when it is dismissed.
 */
public final class InterstitialAdManager {
    private static InterstitialAdManager instance;

    public InterstitialAd ad;
    public EventCallback callback;

    public static synchronized InterstitialAdManager getInstance() {
        if (instance == null) {
            instance = new InterstitialAdManager();
        }
        return instance;
    }
}
