/*
 * Applies each animated value from the splash animator as the logo's top margin. Repeated updates
 * produce the slide from above.
 */
package com.evnoto.leadership.fragment;

import android.animation.ValueAnimator;
import android.widget.LinearLayout;

class SplashAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SplashLogoAnimationRunnable runnable;

    SplashAnimatorUpdateListener(SplashLogoAnimationRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The float is truncated toward zero by intValue. For example, -150.7 becomes a margin of
        // -150 pixels.
        Float newTopMargin = (float) ((Float) animation.getAnimatedValue());
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) runnable.fragment.mAppLogo.getLayoutParams();
        param.setMargins(0, newTopMargin.intValue(), 0, 0);
        // Setting the params again is what makes the layout take the new margin.
        runnable.fragment.mAppLogo.setLayoutParams(param);
    }
}
