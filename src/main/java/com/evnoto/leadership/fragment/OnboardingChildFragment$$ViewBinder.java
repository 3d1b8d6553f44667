/*
 * Binds OnboardingChildFragment's background image, two text views and device image from its
 * layout. bind looks up each id with findRequiredView and casts it to the field's type. unbind,
 * which the fragment calls from onDestroyView through ButterKnife.unbind, nulls all four fields so
 * that no views are held once the page's view is gone.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnoto.leadership.R;

// Generated code from Butter Knife. Do not modify!
public class OnboardingChildFragment$$ViewBinder<T extends OnboardingChildFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.onboarding_bg, "field 'mOnboardingBg'");
    target.mOnboardingBg = finder.castView(view, R.id.onboarding_bg, "field 'mOnboardingBg'");
    view = finder.findRequiredView(source, R.id.value_prop_text, "field 'mValuePropText'");
    target.mValuePropText = finder.castView(view, R.id.value_prop_text, "field 'mValuePropText'");
    view = finder.findRequiredView(source, R.id.value_prop_description, "field 'mValuePropDesc'");
    target.mValuePropDesc = finder.castView(view, R.id.value_prop_description, "field 'mValuePropDesc'");
    view = finder.findRequiredView(source, R.id.nexus_image, "field 'mNexusImage'");
    target.mNexusImage = finder.castView(view, R.id.nexus_image, "field 'mNexusImage'");
  }

  @Override public void unbind(T target) {
    target.mOnboardingBg = null;
    target.mValuePropText = null;
    target.mValuePropDesc = null;
    target.mNexusImage = null;
  }
}
