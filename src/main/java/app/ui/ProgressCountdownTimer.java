/*
 * Counts down a cleaning run in 200 ms ticks and moves the progress button forward on each tick.
 * At the end it logs a select_content analytics event, stops playback, fills and resets the
 * button, plays the test sound and refreshes the controls.
 */
package app.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.j0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import services.SoundPlayerConnection;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import albedor.removewater.fixsound.speakerwatercleaner.SoundPlayerService;

public final class ProgressCountdownTimer extends CountDownTimer {

    public final MainActivity activity;

    /**
     * onTick takes elapsed time as timeoutMillis minus the remaining time, so the progress matches
     * the button's maximum only when millisInFuture is that same value.
     */
    public ProgressCountdownTimer(MainActivity mainActivity, long millisInFuture) {
        super(millisInFuture, 200L);
        this.activity = mainActivity;
    }

    @Override
    public final void onFinish() {
        MainActivity mainActivity = this.activity;
        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mainActivity);
        // The analytics item id is "finish_" followed by the selected model's label.
        String itemId = "finish_".concat(ModelLabel.of(mainActivity.getSelectedModel()));
        Bundle bundle = new Bundle();
        bundle.putString("content_type", "cleaner");
        bundle.putString("item_id", itemId);
        if (firebaseAnalytics != null) {
            j0_2 analyticsImpl = firebaseAnalytics.a;
            analyticsImpl.c(new d0_2(analyticsImpl, null, "select_content", bundle, false));
        }
        SoundPlayerConnection connection = mainActivity.soundPlayer;
        // soundPlayer is read through a check that throws if the property was never initialised,
        // before its service is used.
        if (connection == null) {
            Intrinsics.throwUninitializedPropertyAccessException("soundPlayer");
            throw null;
        }
        SoundPlayerService soundPlayerService = (SoundPlayerService) connection.service;
        if (soundPlayerService != null) {
            soundPlayerService.stopPlayback();
        }
        DownloadButtonProgress downloadButtonProgress = mainActivity.getBinding().downloadProgress;
        downloadButtonProgress.setCurrentProgress(mainActivity.timeoutMillis);
        // The button is filled to its maximum, then its state field is set to idle directly and
        // the view is redrawn with invalidate.
        downloadButtonProgress.currState = DownloadButtonProgress.STATE_IDLE;
        downloadButtonProgress.setVisibility(View.VISIBLE);
        downloadButtonProgress.invalidate();
        mainActivity.playTestSound();
        mainActivity.updateControlsState();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        MainActivity mainActivity = this.activity;
        DownloadButtonProgress downloadButtonProgress = mainActivity.getBinding().downloadProgress;
        // For example, with timeoutMillis 30000 and 29800 ms remaining, the progress is set to
        // 200.
        downloadButtonProgress.setCurrentProgress((int) (mainActivity.timeoutMillis - millisUntilFinished));
    }
}
