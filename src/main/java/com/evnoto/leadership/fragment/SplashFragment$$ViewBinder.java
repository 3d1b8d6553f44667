/*
 * ButterKnife binder for SplashFragment. bind looks up the background image, the logo text and the
 * slogan text by id in the inflated layout and stores them in the fragment's fields. unbind clears
 * those fields. findRequiredView fails with a message naming the field if an id is missing.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.evnoto.leadership.R;

public class SplashFragment$$ViewBinder<T extends com.evnoto.leadership.fragment.SplashFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.splash_bg_1, "field 'mSplashBg1'");
    target.mSplashBg1 = finder.castView(view, R.id.splash_bg_1, "field 'mSplashBg1'");
    view = finder.findRequiredView(source, R.id.app_logo_text, "field 'mAppLogo'");
    target.mAppLogo = finder.castView(view, R.id.app_logo_text, "field 'mAppLogo'");
    view = finder.findRequiredView(source, R.id.app_slogan_text, "field 'mAppSloganText'");
    target.mAppSloganText = finder.castView(view, R.id.app_slogan_text, "field 'mAppSloganText'");
  }

  /**
   * Reached through ButterKnife.unbind in onDestroyView, so the fragment keeps no view references
   * once its layout is gone.
   */
  @Override public void unbind(T target) {
    target.mSplashBg1 = null;
    target.mAppLogo = null;
    target.mAppSloganText = null;
  }
}
