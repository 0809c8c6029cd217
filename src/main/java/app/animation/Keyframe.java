/*
 * Holds one animation segment: start and end values, an optional interpolator, and the frame range
 * it covers within a LottieComposition. The progress getters turn that frame range into fractions
 * of the composition's length and cache the results in public fields on the first call. A keyframe
 * built from a single value has no composition and no interpolator, so it counts as static and
 * spans progress 0 to 1.
 */
package app.animation;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

public class Keyframe {

    public final LottieComposition composition;
    public final Object startValue;
    public Object endValue;
    public final Interpolator interpolator;
    public final float startFrame;
    public Float endFrame;

    // Float.MIN_VALUE marks a progress value that is not computed yet.
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;

    public float cachedStartValue = -3987645.8f;
    public float cachedEndValue = -3987645.8f;

    public int cachedStartValueInt = 784923401;
    public int cachedEndValueInt = 784923401;

    public PointF cachedStartPoint = null;
    public PointF cachedEndPoint = null;

    public Keyframe(LottieComposition composition, Object startValue, Object endValue,
                    Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe with the same start and end value and no composition, so the
     * progress getters return 0 and 1 without reading the frame fields.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final boolean isStaticKeyframe() {
        return interpolator == null;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // Example: composition frames 0 to 100 with startFrame 25 give 25 / 100 = 0.25. If the
        // composition's start and end frames are equal, the float division gives infinity or NaN
        // instead of throwing.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.getStartFrame())
                    / (composition.getEndFrame() - composition.getStartFrame());
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1.0f;
        }
        if (endProgress == Float.MIN_VALUE) {
            // A missing end frame means the segment runs to the end of the composition.
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                float startProgress = getStartProgress();
                float frameDuration = endFrame - startFrame;
                float compDuration = composition.getEndFrame() - composition.getStartFrame();
                // Continuing the example, endFrame 75 adds (75 - 25) / 100 = 0.5, giving 0.75. The
                // call above also fills the start-progress cache.
                endProgress = startProgress + (frameDuration / compDuration);
            }
        }
        return endProgress;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
