package com.evnoto.leadership.fragment;

class SplashNavigateRunnable implements Runnable {
    final SplashFragment fragment;

    SplashNavigateRunnable(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Same guard as the logo animation, so a late post never navigates.
        if(fragment.d() != null && !fragment.d().isFinishing() && fragment.h() && !fragment.i() && !fragment.paused) {
            fragment.openMainActivity();
        }
    }
}
