/*
 * Builds a rating dialog in code: the builder's title and description, then a five-star bar rated
 * in whole steps. show() lets the dialog appear only on every session-th call. builder, session
 * and threshold must be set first, because onCreate and onRated read them.
 */
package rating;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

/**
 * Asks for a rating. show counts the calls in the "RatingDialog" preferences and shows the dialog
 * on every session-th one, never again once a rating was given (show_never).
 */
public final class RateDialog extends AppCompatDialog {
    public Activity activity;
    public RateDialogBuilder builder;
    public int session;
    public float threshold;

    public RateDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(builder.title);
        // Converts 24dp to pixels, so at density 2.0 the padding is 48.
        int padding = (int) (24 * getContext().getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        TextView description = new TextView(getContext());
        description.setText(builder.description);
        layout.addView(description);
        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> onRated(rating));
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
    }

    public void onRated(float rating) {
        // Any rating, high or low, stops all later prompts. The listener is told whether the
        // rating reached threshold: with threshold 4, a rating of 4 passes and a rating of 3 does
        // not.
        preferences().edit().putBoolean("show_never", true).apply();
        dismiss();
        if (builder.listener != null) {
            builder.listener.onRatingSelected(rating, rating >= threshold);
        }
    }

    @Override
    public void show() {
        SharedPreferences preferences = preferences();
        if (preferences.getBoolean("show_never", false)) {
            return;
        }
        // The counter starts at 1. With session 3, the first two calls store 2 and then 3 and
        // return. The third call reads 3, resets the counter to 1 and shows the dialog. With
        // session 1 or lower, every call shows it.
        int count = preferences.getInt("session_count", 1);
        if (count < session) {
            preferences.edit().putInt("session_count", count + 1).apply();
            return;
        }
        preferences.edit().putInt("session_count", 1).apply();
        super.show();
    }

    private SharedPreferences preferences() {
        return getContext().getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
    }
}
