package tracking;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import albedor.removewater.fixsound.speakerwatercleaner.App;

/**
 * Keeps App.activity at the activity last started, and when the app comes to the foreground asks
 * the ad manager to show its app open ad there.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    public final App app;

    public ActivityTracker(App app) {
        this.app = app;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        Activity activity = app.getActivity();
        if (activity != null) {
            App.adManager.showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // An activity started while the ad shows is not where the next ad goes.
        if (!App.adManager.isShowingAd) {
            app.setActivity(activity);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
