package rating;

import android.content.Context;

/**
 * What the rate dialog shows and when: it appears on every session-th call of show, and a rating
 * of at least threshold clears it.
 */
public final class RateDialogBuilder {
    public interface RatingListener {
        void onRatingSelected(float rating, boolean thresholdCleared);
    }

    public final Context context;
    public float threshold;
    public String title;
    public String description;
    public RatingListener listener;
    public int session = 1;

    public RateDialogBuilder(Context context) {
        this.context = context;
    }
}
