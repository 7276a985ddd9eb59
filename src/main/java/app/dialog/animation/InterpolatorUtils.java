/*
 * Holds shared interpolator instances and linear interpolation helpers for animation code, plus a
 * listener base with empty callbacks. Callers subclass the listener and override only the
 * callbacks they need.
 */
package app.dialog.animation;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public class InterpolatorUtils {
    /**
     * Static final instances, so every caller shares the same interpolator objects.
     */
    public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    public static final Interpolator EASE_INTERPOLATOR_B = new FastOutSlowInInterpolator();
    public static final Interpolator EASE_INTERPOLATOR_C = new FastOutLinearInInterpolator();
    public static final Interpolator EASE_INTERPOLATOR_D = new LinearOutSlowInInterpolator();
    public static final Interpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public InterpolatorUtils() {
    }

    /**
     * Rounds the scaled difference before adding it. For example, start 10, end 20 and fraction
     * 0.25 give 10 + round(2.5) = 13; a fraction outside 0..1 extrapolates past the ends.
     */
    public static int lerpInt(int start, int end, float fraction) {
        return start + Math.round(fraction * (float) (end - start));
    }

    /**
     * No rounding: fraction 0 gives start and 1 gives end.
     */
    public static float lerpFloat(float start, float end, float fraction) {
        return start + fraction * (end - start);
    }

    /**
     * Every callback is empty, so a subclass overrides only the ones it needs.
     */
    public static class AnimationListenerAdapter implements Animation.AnimationListener {
        public AnimationListenerAdapter() {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }

        @Override
        public void onAnimationStart(Animation animation) {
        }
    }
}
