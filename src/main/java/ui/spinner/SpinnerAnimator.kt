package ui.spinner

import android.animation.Animator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ColorDrawable

class SpinnerAnimator : ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    var paint: Paint? = null
    var angle: Int = 0
    var duration: Long = 0L
    var progress: Float = 0f
    var animator: ValueAnimator? = null
    var bounds: RectF? = null
    var startAngle: Float = 0f
    var sweepAngle: Float = 0f
    var innerBounds: RectF? = null

    var drawableCallback: SpinnerView? = null

    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // animatedValue must be a Float fraction, or the cast throws. For example, 0.25 gives 90,
        // and 0.999 gives 359 after truncation.
        angle = ((animation.animatedValue as Float) * 360.0f).toInt()
        // A new empty ColorDrawable is passed each frame. Nothing happens while drawableCallback
        // is null.
        drawableCallback?.invalidateDrawable(ColorDrawable())
    }
}
