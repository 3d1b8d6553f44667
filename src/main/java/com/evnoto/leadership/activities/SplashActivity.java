package com.evnoto.leadership.activities;

import android.os.Bundle;
import android.view.View;

import com.evnoto.leadership.R;
import com.evnoto.leadership.fragment.SplashFragment;

/**
 * Launcher. Shows the splash screen full screen; SplashFragment opens MainActivity when its timers
 * run out.
 */
public class SplashActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        hideSystemUi();
        // Bars that come back, e.g. after a swipe, are hidden again.
        getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(new SystemUiListener(this));
        if (savedInstanceState == null) {
            showFragment(SplashFragment.newInstance(), true);
        }
    }

    void hideSystemUi() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }
}
