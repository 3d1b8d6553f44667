/*
 * Attaches click handlers to MainFragment's six menu buttons. Each button's id is looked up with
 * findRequiredView, and a debouncing listener calls the matching open method on the fragment. The
 * listener ignores repeat taps that come in quick succession, so a fast double tap starts only one
 * transaction or activity. No fields are bound, so there is nothing for unbind to clear.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evnoto.leadership.R;

// Generated code from Butter Knife. Do not modify!
public class MainFragment$$ViewBinder<T extends MainFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_info, "method 'openInfoView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openInfoView();
      }
    });
    view = finder.findRequiredView(source, R.id.id_center, "method 'openCenterView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openCenterView();
      }
    });
    view = finder.findRequiredView(source, R.id.id_help, "method 'openHelpView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openHelpView();
      }
    });
    view = finder.findRequiredView(source, R.id.id_tutorial, "method 'openTutorial'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openTutorial();
      }
    });
    view = finder.findRequiredView(source, R.id.id_gallary, "method 'openGallary'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openGallary();
      }
    });
    // The id_create button is the one that calls openNoneFroit.
    view = finder.findRequiredView(source, R.id.id_create, "method 'openNoneFroit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openNoneFroit();
      }
    });
  }

  /**
   * Left empty because bind assigns no fields. The listeners remain attached to the views.
   */
  @Override public void unbind(T target) {
  }
}
