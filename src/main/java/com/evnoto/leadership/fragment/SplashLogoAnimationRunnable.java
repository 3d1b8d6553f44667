/*
 * Starts the splash logo slide when posted, but only while the fragment is attached, active and
 * not paused. It animates the top margin for 500 ms through the update and lifecycle listeners and
 * keeps the animator on the fragment.
 */
package com.evnoto.leadership.fragment;

import android.animation.ValueAnimator;

import com.evnoto.leadership.R;

class SplashLogoAnimationRunnable implements Runnable {
    final SplashFragment fragment;

    SplashLogoAnimationRunnable(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Because this runs after a delay, the fragment may have left or paused by then, and in
        // that case nothing starts.
        if(fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.isAdded() && !fragment.isRemoving() && !fragment.paused)
        {
            // getDimension returns pixels. For a 300 px dimension, the margin runs from -200 to
            // 200.
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(-200.0F, fragment.getResources().getDimension(R.dimen.splash_layout_top_margin) - 100.0F);
            valueAnimator.setDuration(500);
            valueAnimator.addUpdateListener(new SplashAnimatorUpdateListener(this));
            valueAnimator.addListener(new SplashAnimatorListener(this));
            valueAnimator.start();
            // The running animator is kept on the fragment so other code there can reach it.
            fragment.logoAnimator = valueAnimator;
        }
    }
}
