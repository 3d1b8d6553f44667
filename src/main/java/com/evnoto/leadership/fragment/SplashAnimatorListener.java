/*
 * Lifecycle callbacks for the splash logo animator. They reveal the logo as the slide starts and
 * the slogan when it ends; cancel and repeat do nothing.
 */
package com.evnoto.leadership.fragment;

import android.animation.Animator;
import android.view.View;

class SplashAnimatorListener implements Animator.AnimatorListener {
    final SplashLogoAnimationRunnable runnable;

    SplashAnimatorListener(SplashLogoAnimationRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        // The logo becomes visible only as the slide begins, so it is never seen at its final
        // position first.
        runnable.fragment.mAppLogo.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // The slogan appears only after the logo has finished moving.
        runnable.fragment.mAppSloganText.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
