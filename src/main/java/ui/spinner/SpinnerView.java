package ui.spinner;

import android.graphics.drawable.Drawable;

/**
 * What SpinnerAnimator asks to redraw on each animation frame.
 */
public interface SpinnerView {
    void invalidateDrawable(Drawable who);
}
