package com.evnoto.leadership.activities;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * Robolectric's Activity shadow finishes on back. A device's Activity first pops the fragment
 * back stack, and the app's back handling relies on that, so this shadow does the same.
 */
@Implements(Activity.class)
public class BackStackShadowActivity extends ShadowActivity {

    @Implementation
    @Override
    protected void onBackPressed() {
        if (realActivity.getFragmentManager().isStateSaved()
                || !realActivity.getFragmentManager().popBackStackImmediate()) {
            realActivity.finish();
        }
    }
}
