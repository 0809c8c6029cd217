/*
 * Checks what follows a finished cleaning run. The test sound plays on the music stream under a
 * progress dialog. When it ends, a result dialog appears whose buttons log testsound events, open
 * a further dialog or play the sound again on a new player. It also checks that earpiece mode uses
 * the voice-call stream, that the rate dialog first shows at the fifth launch, and what each
 * rating does.
 */
package albedor.removewater.fixsound.speakerwatercleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;

import androidx.appcompat.app.AlertDialog;

import app.ui.DialogClickHandler;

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

import prefs.AppPreferences;
import rating.RateDialog;

@RunWith(RobolectricTestRunner.class)
public class TestSoundTest {
    @Before
    public void knowTheTestSound() {
        // The sound lasts 10000 ms, so it is still playing when finishedRun stops one second after
        // the 80-second run; completion is fired by hand instead.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(),
                Uri.parse("android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/raw/test_sound")),
                new ShadowMediaPlayer.MediaInfo(10000, 0));
    }

    @Test
    public void finishedRunPlaysTestSoundThenAsksWhetherItSoundsClear() {
        MainActivity activity = finishedRun();
        MediaPlayer player = activity.getMediaPlayer();
        // Without earpiece mode, the sound goes to the music stream.
        assertEquals(AudioManager.STREAM_MUSIC, shadowOf(player).getAudioAttributes().getVolumeControlStream());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(player).getState());
        Dialog progress = ShadowDialog.getLatestDialog();
        // A progress dialog shows while the sound plays.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());

        // Completion closes the progress dialog and shows a result dialog that cannot be
        // cancelled.
        AlertDialog result = complete(player);
        assertFalse(progress.isShowing());
        assertFalse(shadowOf(result).isCancelable());
        assertEquals(activity.getString(R.string.result_terminate), result.getButton(DialogInterface.BUTTON_NEUTRAL).getText());
        // Positive logs testsound_yes_model2 and opens a dialog 279 dp tall, which is 279 times
        // the display density in pixels (for example, 279 px at density 1).
        click(result, DialogInterface.BUTTON_POSITIVE);
        AlertDialog yes = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(yes.isShowing());
        assertEquals((int) (279 * Resources.getSystem().getDisplayMetrics().density), yes.getWindow().getAttributes().height);
        assertEquals("testsound_yes_model2", lastItemId(activity));

        // Each completion shows a new result dialog; neutral logs testsound_terminate_model2.
        click(complete(player), DialogInterface.BUTTON_NEUTRAL);
        assertEquals("testsound_terminate_model2", lastItemId(activity));

        // Negative starts the sound again on a new MediaPlayer and logs
        // testsound_playagain_model2.
        click(complete(player), DialogInterface.BUTTON_NEGATIVE);
        assertNotSame(player, activity.getMediaPlayer());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(activity.getMediaPlayer()).getState());
        assertEquals("testsound_playagain_model2", lastItemId(activity));
    }

    @Test
    public void earpieceModePlaysOnTheVoiceCallStream() {
        // EARPIECE_MODE stored before launch sends playTestSound to the voice-call stream.
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).preferences.edit().putBoolean("EARPIECE_MODE", true).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.playTestSound();
        assertEquals(AudioManager.STREAM_VOICE_CALL, shadowOf(activity.getMediaPlayer()).getAudioAttributes().getVolumeControlStream());
    }

    @Test
    public void rateDialogAtStartWaitsForTheFifthSession() {
        // Over five launches, the rate dialog shows only on the fifth.
        for (int launch = 1; launch <= 5; launch++) {
            Robolectric.buildActivity(MainActivity.class).setup();
            Dialog latest = ShadowDialog.getLatestDialog();
            assertEquals(launch == 5, latest instanceof RateDialog && latest.isShowing());
        }
    }

    @Test
    public void yesButtonRatesAtOnceAndOnlyAFullRatingOpensTheStore() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(activity).clearNextStartedActivities();
        // Called with which set to 0 while show_never is unset, this opens the rate dialog.
        new DialogClickHandler(activity, 0).onClick(null, 0);
        RateDialog dialog = (RateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A rating of 4 opens no store but still sets show_never, so the dialog is not offered
        // again.
        dialog.onRated(4f);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.getSharedPreferences("RatingDialog", 0).getBoolean("show_never", false));

        // Only a rating of 5 starts the store view for this app's package.
        dialog.onRated(5f);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), store.getDataString());
    }

    /**
     * Clicks start and lets 81 seconds pass: the 80-second run plus one second into the test
     * sound.
     */
    private static MainActivity finishedRun() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.getBinding().downloadProgress.performClick();
        ShadowLooper.idleMainLooper(81, TimeUnit.SECONDS);
        return activity;
    }

    private static AlertDialog complete(MediaPlayer player) {
        // Fires the player's completion as if the sound had ended, then returns the dialog that
        // this brings up.
        shadowOf(player).invokeCompletionListener();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs the work the click posted, so the next assertion sees its effects.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns the item_id of the latest analytics event logged.
     */
    private static String lastItemId(MainActivity activity) {
        List<d0_2> events = FirebaseAnalytics.getInstance(activity).a.events;
        return events.get(events.size() - 1).params.getString("item_id");
    }
}
