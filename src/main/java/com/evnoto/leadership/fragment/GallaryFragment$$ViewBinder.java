/*
 * Connects GallaryFragment to its layout. bind stores the folder and canvas grids in the
 * fragment's fields and attaches debounced click handlers for back and help, while unbind clears
 * only the two grid fields.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evnoto.leadership.R;

public class GallaryFragment$$ViewBinder<T extends com.evnoto.leadership.fragment.GallaryFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description when the id is absent from source, so both
    // grids and both buttons must be in the layout.
    view = finder.findRequiredView(source, R.id.folder_grid, "field 'mGridFolder'");
    target.mGridFolder = finder.castView(view, R.id.folder_grid, "field 'mGridFolder'");
    view = finder.findRequiredView(source, R.id.canvas_grid, "field 'mGridCanvas'");
    target.mGridCanvas = finder.castView(view, R.id.canvas_grid, "field 'mGridCanvas'");
    view = finder.findRequiredView(source, R.id.id_back, "method 'backToHome'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // backToHome is passed the clicked view, while openHelp takes no arguments.
          target.backToHome(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.id_help, "method 'openHelp'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.openHelp();
        }
      });
  }

  @Override public void unbind(T target) {
    target.mGridFolder = null;
    target.mGridCanvas = null;
  }
}
