/*
 * Binds SimpleHelpFragment's background layout by looking up the required id and casting it to the
 * field's type. unbind nulls that one field.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnoto.leadership.R;

// Generated code from Butter Knife. Do not modify!
public class SimpleHelpFragment$$ViewBinder<T extends SimpleHelpFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_background, "field 'back'");
    target.back = finder.castView(view, R.id.id_background, "field 'back'");
  }

  @Override public void unbind(T target) {
    target.back = null;
  }
}
