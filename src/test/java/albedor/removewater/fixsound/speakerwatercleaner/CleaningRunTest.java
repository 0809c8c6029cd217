/*
 * Drives a cleaning run from the start button with all three boxes checked. The run uses a
 * SoundPlayerService bound through Robolectric and a test sound that the media shadow knows. It
 * checks that the run plays, locks the controls and keeps the screen on. After eighty seconds it
 * checks that the run logs a finish event, stops and unlocks. It also checks that a second click
 * cancels the run, and that the UOE local broadcast ends the run and shows a dialog that restarts
 * it.
 */
package albedor.removewater.fixsound.speakerwatercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.view.WindowManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.ui.binding.DrawerLayoutBinding;

import com.github.abdularis.buttonprogress.DownloadButtonProgress;
import com.google.android.gms.internal.measurement.d0_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class CleaningRunTest {
    private SoundPlayerService service;
    private MainActivity activity;
    private DrawerLayoutBinding binding;

    /**
     * The service and the media info are registered before the activity is built, so a binding
     * made during setup reaches this service object, whose playing state the tests read.
     */
    @Before
    public void startWithAllBoxesChecked() {
        service = Robolectric.buildService(SoundPlayerService.class).create().get();
        // Robolectric hands this binder to any bindService call for SoundPlayerService, so the
        // activity and the test share one service.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), SoundPlayerService.class), service.onBind(null));
        // MediaInfo(1000, 0): the test sound lasts 1000 ms and prepares with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/raw/test_sound")),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work posted during setup, such as the service connection callback, before the boxes
        // are touched.
        ShadowLooper.idleMainLooper();
        binding = activity.getBinding();
        // All three boxes must be checked for the start button to be enabled.
        binding.checkBoxFirst.setChecked(true);
        binding.checkBoxSecond.setChecked(true);
        binding.checkBoxThird.setChecked(true);
    }

    @Test
    public void runPlaysForEightySecondsThenStopsAndUnlocks() {
        binding.downloadProgress.performClick();
        assertTrue(service.isPlaying());
        // After one second of looper time, the progress reads 1000, give or take 200.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertEquals(1000, binding.downloadProgress.getCurrentProgress(), 200);
        // While the run lasts, the checkboxes, the model radio buttons and the chips are disabled.
        assertFalse(binding.checkBoxFirst.isEnabled());
        assertFalse(binding.radioGroup.getChildAt(1).isEnabled());
        assertFalse(binding.chipGroup.getChildAt(0).isEnabled());
        assertTrue(keepsScreenOn());

        // Eighty more seconds carry the run past its end; the last analytics event then carries
        // item_id finish_model2.
        ShadowLooper.idleMainLooper(80, TimeUnit.SECONDS);
        List<d0_2> events = FirebaseAnalytics.getInstance(activity).a.events;
        assertEquals("finish_model2", events.get(events.size() - 1).params.getString("item_id"));
        assertFalse(service.isPlaying());
        assertEquals(DownloadButtonProgress.STATE_IDLE, binding.downloadProgress.getCurrState());
        assertTrue(binding.checkBoxFirst.isEnabled());
        assertFalse(keepsScreenOn());
        // A finished run leaves a media player behind, unlike the cancelled run in the next test.
        assertNotNull(activity.getMediaPlayer());
    }

    @Test
    public void clickDuringRunCancelsIt() {
        binding.downloadProgress.performClick();
        // A second click while running stops playback and returns the button to idle at once.
        binding.downloadProgress.performClick();
        assertFalse(service.isPlaying());
        assertEquals(DownloadButtonProgress.STATE_IDLE, binding.downloadProgress.getCurrState());
        // Even after the full run time has passed, a cancelled run leaves no media player.
        ShadowLooper.idleMainLooper(80, TimeUnit.SECONDS);
        assertNull(activity.getMediaPlayer());
    }

    @Test
    public void uoeBroadcastEndsTheRunAndItsDialogStartsAgain() {
        binding.downloadProgress.performClick();
        // The UOE local broadcast stops playback and shows an AppCompat dialog whose positive
        // button starts playing again.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("sc.intent.action.UOE"));
        ShadowLooper.idleMainLooper();
        assertFalse(service.isPlaying());
        // Uses the full AppCompat name because the import is the platform AlertDialog, which is
        // used only for its BUTTON_POSITIVE constant.
        androidx.appcompat.app.AlertDialog shown = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(service.isPlaying());
    }

    /**
     * True while the window flag that keeps the screen on is set.
     */
    private boolean keepsScreenOn() {
        return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
    }
}
