package callbacks;

import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;

/**
 * Places a loaded banner, picked by type: 4 makes it the activity's ad controller and shows it
 * alone in the container.
 */
public final class BannerViewCallback {
    public final int type;
    public final MainActivity activity;

    public BannerViewCallback(int type, MainActivity activity) {
        this.type = type;
        this.activity = activity;
    }

    public void onBannerLoaded(AdView adView, ViewGroup container) {
        if (type == 4) {
            activity.setAdController(adView);
            // A reload delivers the same view again; it is moved rather than added twice.
            if (adView.getParent() instanceof ViewGroup) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }
    }
}
