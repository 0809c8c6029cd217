/*
 * When the media player completes, builds and shows a result dialog with three buttons, then
 * dismisses the ProgressDialog it was given. Each button is wired to a DialogClickHandler for the
 * same activity, distinguished only by the variant number passed.
 */
package app.ui;

import android.app.ProgressDialog;
import android.media.MediaPlayer;

import alerts.DialogParams;
import dialogs.DialogBuilder;

import albedor.removewater.fixsound.speakerwatercleaner.MainActivity;
import albedor.removewater.fixsound.speakerwatercleaner.R;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    public final MainActivity activity;
    public final ProgressDialog progressDialog;

    public SoundCompletionListener(MainActivity mainActivity, ProgressDialog progressDialog) {
        this.activity = mainActivity;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        MainActivity mainActivity = this.activity;
        DialogBuilder builder = new DialogBuilder(mainActivity);
        String title = mainActivity.getString(R.string.result_title);
        DialogParams params = (DialogParams) builder.params;
        params.title = title;
        // With cancelable false, the three buttons are left as the way to answer the dialog.
        params.cancelable = false;
        String positiveText = mainActivity.getString(R.string.result_yes);
        // The yes, terminate and play again buttons get variants 1, 2 and 3.
        DialogClickHandler positiveHandler = new DialogClickHandler(mainActivity, 1);
        params.positiveText = positiveText;
        params.positiveListener = positiveHandler;
        String neutralText = mainActivity.getString(R.string.result_terminate);
        DialogClickHandler neutralHandler = new DialogClickHandler(mainActivity, 2);
        params.neutralText = neutralText;
        params.neutralListener = neutralHandler;
        String negativeText = mainActivity.getString(R.string.result_play_again);
        DialogClickHandler negativeHandler = new DialogClickHandler(mainActivity, 3);
        params.negativeText = negativeText;
        params.negativeListener = negativeHandler;
        builder.create().show();
        // The progress dialog is dismissed only after the result dialog has been shown.
        this.progressDialog.dismiss();
    }
}
