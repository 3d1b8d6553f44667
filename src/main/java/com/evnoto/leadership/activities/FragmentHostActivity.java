package com.evnoto.leadership.activities;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;

/**
 * Subclasses supply the container that showFragment replaces into.
 */
public abstract class FragmentHostActivity extends Activity {
    
    // Puts the fragment into the container and commits; optionally records it on the back stack
    public void showFragment(Fragment fragment, boolean isAddBackStack) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        transaction.replace(getContainerId(), fragment);
        if (isAddBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commit();
    }

    /**
     * Must return the id of a view in the subclass's own layout.
     */
    public abstract int getContainerId();
    
    // Finish instead of leaving an empty container when only one entry is left
    @Override
    public void onBackPressed() {
        if (getFragmentManager().getBackStackEntryCount() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
