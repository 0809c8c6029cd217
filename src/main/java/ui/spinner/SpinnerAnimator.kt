/*
 * Holds the drawing state of a spinner. As an update listener, it turns the animator's fraction
 * into a rotation angle and asks the attached SpinnerView to redraw. The lifecycle callbacks do
 * nothing.
 */
package ui.spinner

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable

class SpinnerAnimator : ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    @JvmField var paint: Paint? = null
    @JvmField var angle: Int = 0
    @JvmField var duration: Long = 0L
    @JvmField var progress: Float = 0f
    @JvmField var animator: ValueAnimator? = null
    @JvmField var bounds: RectF? = null
    @JvmField var startAngle: Float = 0f
    @JvmField var sweepAngle: Float = 0f
    @JvmField var innerBounds: RectF? = null

    @JvmField var drawableCallback: SpinnerView? = null

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be a Float; for example, 0.25 gives 90 degrees, truncated to an Int.
        angle = ((animation.animatedValue as Float) * 360.0f).toInt()
        // Nothing is redrawn when drawableCallback is null.
        drawableCallback?.invalidateDrawable(ColorDrawable())
    }
}
