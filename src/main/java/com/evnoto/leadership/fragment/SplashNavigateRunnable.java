/*
 * Delayed step that opens the main activity from the splash screen.
 */
package com.evnoto.leadership.fragment;

class SplashNavigateRunnable implements Runnable {
    final SplashFragment fragment;

    SplashNavigateRunnable(SplashFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The same attachment and pause checks as the logo animation: a finished, removed or
        // paused splash does not navigate.
        if(fragment.getActivity() != null && !fragment.getActivity().isFinishing() && fragment.isAdded() && !fragment.isRemoving() && !fragment.paused) {
            fragment.openMainActivity();
        }
    }
}
