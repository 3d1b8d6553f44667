/*
 * Hosts the onboarding pager, which pages through the child page fragments supplied by
 * OnboardingPagerAdapter, with a circle indicator linked to it. The fragment registers on the
 * event bus in onCreateView and unregisters in onDestroyView. While its view exists, ItemKey
 * events move the pager to the requested page.
 */
package com.evnoto.leadership.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evnoto.leadership.R;
import com.evnoto.leadership.adapters.OnboardingPagerAdapter;
import com.evnoto.leadership.model.ItemKey;
import com.evnoto.leadership.util.BusProvider;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;
import com.viewpagerindicator.CirclePageIndicator;

public class OnboardingFragment extends BaseFragment {
    @Bind(R.id.pager)
    ViewPager mViewPager;
    @Bind(R.id.indicator)
    CirclePageIndicator mPageIndicator;

    public static OnboardingFragment newInstance() {
        return new OnboardingFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View v = inflater.inflate(R.layout.fragment_onboarding, null);
        ButterKnife.bind(this, v);
        BusProvider.getBus().register(this);

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // fetch() only warms Picasso's cache with the two images that every onboarding page loads,
        // so the child pages can use the cached copies.
        Picasso.with(getContext()).load(R.drawable.onboarding).fetch();
        Picasso.with(getContext()).load(R.drawable.nexus6p).fetch();

        // init view pager
        OnboardingPagerAdapter adapter = new OnboardingPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(adapter);
        // Keeps up to three pages on each side of the current one alive instead of recreating them
        // when the user swipes.
        mViewPager.setOffscreenPageLimit(3);
        mPageIndicator.setViewPager(mViewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        BusProvider.getBus().unregister(this);
    }

    /**
     * Runs for each ItemKey posted on the bus. The null check skips the event once unbind has
     * cleared mViewPager, and passing false jumps straight to the page without a smooth scroll.
     */
    @Subscribe
    public void selectFragment(ItemKey key) {
        if (mViewPager != null && key != null) {
            mViewPager.setCurrentItem(key.getKey(), false);
        }
    }
}
