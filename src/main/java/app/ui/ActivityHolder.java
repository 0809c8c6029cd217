package app.ui;

import android.view.View;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import albedor.removewater.fixsound.speakerwatercleaner.SoundPlayerService;

/**
 * Keeps the activity it was built with. The reference never changes. As the start button's
 * listener, an idle click starts a cleaning run, a click during the run cancels it, and a click on
 * the finished button makes it idle again.
 */
public final class ActivityHolder implements DownloadButtonProgress.OnClickListener {

    public final MainActivity activity;

    public ActivityHolder(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onIdleButtonClick(View view) {
        SoundPlayerService service = (SoundPlayerService) activity.soundPlayer.service;
        if (service != null) {
            service.play(activity.getSelectedModel(), activity.getBinding().chipGroup.getCheckedChipId());
        }
        DownloadButtonProgress button = activity.getBinding().downloadProgress;
        button.setMaxProgress(activity.timeoutMillis);
        button.setDeterminate();
        activity.getCountdownTimer().start();
        activity.updateControlsState();
    }

    @Override
    public void onCancelButtonClick(View view) {
        SoundPlayerService service = (SoundPlayerService) activity.soundPlayer.service;
        if (service != null) {
            service.stopPlayback();
        }
        activity.getCountdownTimer().cancel();
        activity.getBinding().downloadProgress.setIdle();
        activity.updateControlsState();
    }

    @Override
    public void onFinishButtonClick(View view) {
        activity.getBinding().downloadProgress.setIdle();
        activity.updateControlsState();
    }
}
