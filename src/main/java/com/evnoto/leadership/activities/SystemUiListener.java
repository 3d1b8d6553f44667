/*
 * Answers every system UI visibility change, whatever the new value, by calling hideSystemUi on
 * the SplashActivity passed at construction.
 */
package com.evnoto.leadership.activities;

import android.view.View;

class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {

    final SplashActivity activity;

    SystemUiListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        activity.hideSystemUi();
    }
}
