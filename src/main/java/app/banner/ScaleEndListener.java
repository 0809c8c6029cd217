/*
 * Animation listener that starts its stored ScaleAnimation on the stored view when the animation
 * it is attached to ends. Start and repeat events only check their argument for null.
 */
package app.banner;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

public final class ScaleEndListener implements Animation.AnimationListener {
    public final View view;
    public final ScaleAnimation animation;

    public ScaleEndListener(View view, ScaleAnimation animation) {
        this.view = view;
        this.animation = animation;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
        // This starts the field animation, not the one that just ended, which arrives as the
        // parameter.
        view.startAnimation(this.animation);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
        Intrinsics.checkNotNullParameter(animation, "animation");
    }
}
