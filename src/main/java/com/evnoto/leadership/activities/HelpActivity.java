/*
 * Hosts one help page in the shared fragment container; callers such as FroitFragment.openHelp set
 * SimpleHelpFragment.backgroundRes before starting it.
 */
package com.evnoto.leadership.activities;

import android.os.Bundle;

import com.evnoto.leadership.R;
import com.evnoto.leadership.fragment.SimpleHelpFragment;

/**
 * Shows SimpleHelpFragment with the background its caller put in SimpleHelpFragment.backgroundRes.
 */
public class HelpActivity extends FragmentHostActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment);
        // Skipped on recreation, when the fragment manager restores the fragment already shown.
        if (savedInstanceState == null) {
            showFragment(SimpleHelpFragment.newInstance(), true);
        }
    }

    @Override
    public int getContainerId() {
        return R.id.fragment_container;
    }
}
