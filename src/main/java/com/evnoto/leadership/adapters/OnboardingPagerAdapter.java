package com.evnoto.leadership.adapters;

import android.support.v4.a.ac;
import android.support.v4.a.an;
import android.support.v4.a.s;

import com.evnoto.leadership.fragment.OnboardingChildFragment;

public class OnboardingPagerAdapter extends an {
    public OnboardingPagerAdapter(ac fm) {
        super(fm);
    }

    @Override
    public s a(int i) {
        return OnboardingChildFragment.newInstance(i);
    }

    @Override
    public int b() {
        // Fixed at 4; a(i) passes i straight to newInstance.
        return 4;
    }
}
