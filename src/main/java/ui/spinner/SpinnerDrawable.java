package ui.spinner;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

/**
 * A loading spinner: an arc on the animator's bounds, turned by its angle on each frame. Its size
 * is the animator's sweepAngle by startAngle (the width and height it was given).
 */
public final class SpinnerDrawable extends Drawable implements Animatable, SpinnerView {
    public final SpinnerAnimator spinner;

    public SpinnerDrawable(SpinnerAnimator spinner) {
        this.spinner = spinner;
        spinner.drawableCallback = this;
        spinner.animator.addUpdateListener(spinner);
        spinner.animator.addListener(spinner);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(spinner.bounds, spinner.angle, 270f, false, spinner.paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return (int) spinner.sweepAngle;
    }

    @Override
    public int getIntrinsicHeight() {
        return (int) spinner.startAngle;
    }

    @Override
    public void setAlpha(int alpha) {
        spinner.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        spinner.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public void invalidateDrawable(Drawable who) {
        invalidateSelf();
    }

    @Override
    public void start() {
        spinner.animator.start();
    }

    @Override
    public void stop() {
        spinner.animator.cancel();
    }

    @Override
    public boolean isRunning() {
        // Started counts, so the 333 ms start delay is running too.
        return spinner.animator.isStarted();
    }
}
