/*
 * ButterKnife.bind in FroitFragment.onCreateView runs bind, filling the five @Bind fields from the
 * inflated layout and hooking the @OnClick handlers; ButterKnife.unbind in onDestroyView runs
 * unbind, so the fields are only valid between those two calls.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.evnoto.leadership.R;

/**
 * Binds the chart, the title fields and the profile buttons, and wires the editor's buttons to
 * their debouncing click listeners.
 */
public class FroitFragment$$ViewBinder<T extends FroitFragment> implements ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, and the description string
   * names the field or method in that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.line_view, "field 'lineView'");
    target.lineView = finder.castView(view, R.id.line_view, "field 'lineView'");
    view = finder.findRequiredView(source, R.id.edit_title, "field 'titleEdit'");
    target.titleEdit = finder.castView(view, R.id.edit_title, "field 'titleEdit'");
    view = finder.findRequiredView(source, R.id.edit_tagline, "field 'taglineEdit'");
    target.taglineEdit = finder.castView(view, R.id.edit_tagline, "field 'taglineEdit'");
    // This id backs both a field and a click handler, so the view is cast and stored and also
    // given a listener that holds the target.
    view = finder.findRequiredView(source, R.id.id_strategy1, "field 'strategy1Button' and method 'OnClickStrategy1'");
    target.strategy1Button = finder.castView(view, R.id.id_strategy1, "field 'strategy1Button'");
    view.setOnClickListener(new FroitStrategy1ClickListener(this, target));
    view = finder.findRequiredView(source, R.id.id_strategy2, "field 'strategy2Button' and method 'OnClickStrategy2'");
    target.strategy2Button = finder.castView(view, R.id.id_strategy2, "field 'strategy2Button'");
    view.setOnClickListener(new FroitStrategy2ClickListener(this, target));
    // Home, sort and help are only clicked, never kept in a field, so unbind has nothing of theirs
    // to clear.
    view = finder.findRequiredView(source, R.id.id_home, "method 'OnClickHome'");
    view.setOnClickListener(new FroitHomeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.id_sort, "method 'OnSort'");
    view.setOnClickListener(new FroitSortClickListener(this, target));
    view = finder.findRequiredView(source, R.id.id_help, "method 'openHelp'");
    view.setOnClickListener(new FroitHelpClickListener(this, target));
  }

  /**
   * Nulls the five fields so the fragment keeps no views after onDestroyView; the listeners set in
   * bind are left on the views.
   */
  @Override public void unbind(T target) {
    target.lineView = null;
    target.titleEdit = null;
    target.taglineEdit = null;
    target.strategy1Button = null;
    target.strategy2Button = null;
  }
}
