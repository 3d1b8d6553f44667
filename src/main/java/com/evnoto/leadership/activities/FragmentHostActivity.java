package com.evnoto.leadership.activities;

import android.support.v4.a.aq;
import android.support.v4.a.s;
import android.support.v7.a.u;

/**
 * Subclasses supply the container that showFragment replaces into.
 */
public abstract class FragmentHostActivity extends u {
    
    // Puts the fragment into the container and commits; optionally records it on the back stack
    public void showFragment(s fragment, boolean isAddBackStack) {
        aq transaction = f().a();
        transaction.a(getContainerId(), fragment);
        if (isAddBackStack) {
            transaction.a((String) null);
        }
        transaction.a();
    }

    /**
     * Must return the id of a view in the subclass's own layout.
     */
    public abstract int getContainerId();
    
    // Finish instead of leaving an empty container when only one entry is left
    @Override
    public void onBackPressed() {
        if (f().d() <= 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
