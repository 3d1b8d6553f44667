package com.evnoto.leadership.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.evnoto.leadership.R;
import com.evnoto.leadership.fragment.MainFragment;
import com.evnoto.leadership.fragment.OnboardingFragment;
import com.evnoto.leadership.util.AppConfig;

/**
 * Hosts the home screen and every screen it replaces itself with. The first run shows the
 * onboarding pages over it once.
 */
public class MainActivity extends FragmentHostActivity {

    boolean backPressed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        if (savedInstanceState == null) {
            showFragment(MainFragment.newInstance(), true);
            SharedPreferences prefs = getSharedPreferences(AppConfig.prefsName, Context.MODE_PRIVATE);
            if (!AppConfig.signUpShown && prefs.getBoolean(AppConfig.showSignUpKey, true)) {
                // On the back stack above home, so back returns to the home screen.
                showFragment(OnboardingFragment.newInstance(), true);
                prefs.edit().putBoolean(AppConfig.showSignUpKey, false).apply();
                AppConfig.signUpShown = true;
            }
        }
    }

    // A second press within two seconds leaves; the first one only shows a hint
    @Override
    public void onBackPressed() {
        if (backPressed || getFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
            return;
        }
        backPressed = true;
        Toast.makeText(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new ResetFlagTask(this), 2000);
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }
}
