/*
 * Feeds the onboarding pager with one child fragment per page, built by newInstance from the page
 * index.
 */
package com.evnoto.leadership.adapters;

import android.app.Fragment;
import android.app.FragmentManager;
import android.support.v13.app.FragmentPagerAdapter;

import com.evnoto.leadership.fragment.OnboardingChildFragment;

public class OnboardingPagerAdapter extends FragmentPagerAdapter {
    public OnboardingPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int i) {
        // FragmentPagerAdapter calls this only when no fragment for page i is already held by the
        // manager.
        return OnboardingChildFragment.newInstance(i);
    }

    @Override
    public int getCount() {
        // Fixed at 4; getItem(i) passes i straight to newInstance.
        return 4;
    }
}
