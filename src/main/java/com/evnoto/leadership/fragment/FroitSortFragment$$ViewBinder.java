/*
 * Connects FroitSortFragment to its inflated layout. bind looks up the five column layouts and the
 * add button by id and stores them in the fragment's fields. It also attaches debounced click
 * handlers that call addFactor, backToFroit and openHelp. unbind clears only the six fields, and
 * the click listeners stay on the views.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.evnoto.leadership.R;

public class FroitSortFragment$$ViewBinder<T extends com.evnoto.leadership.fragment.FroitSortFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with its quoted description when the id is missing from source,
    // so every one of these views must exist in the layout.
    view = finder.findRequiredView(source, R.id.id_main, "field 'mMainLayout'");
    target.mMainLayout = finder.castView(view, R.id.id_main, "field 'mMainLayout'");
    view = finder.findRequiredView(source, R.id.id_elimi, "field 'mElimiLayout'");
    target.mElimiLayout = finder.castView(view, R.id.id_elimi, "field 'mElimiLayout'");
    view = finder.findRequiredView(source, R.id.id_raise, "field 'mRaiseLayout'");
    target.mRaiseLayout = finder.castView(view, R.id.id_raise, "field 'mRaiseLayout'");
    view = finder.findRequiredView(source, R.id.id_reduce, "field 'mReudceLayout'");
    target.mReudceLayout = finder.castView(view, R.id.id_reduce, "field 'mReudceLayout'");
    view = finder.findRequiredView(source, R.id.id_create, "field 'mCreateLayout'");
    target.mCreateLayout = finder.castView(view, R.id.id_create, "field 'mCreateLayout'");
    // The add button is looked up once and serves two uses: it is stored in mBtnAdd and it is
    // wired to addFactor.
    view = finder.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'addFactor'");
    target.mBtnAdd = finder.castView(view, R.id.btn_add, "field 'mBtnAdd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.addFactor();
        }
      });
    // Back and help are wired to handlers only and no field keeps them, which is why unbind does
    // not touch them.
    view = finder.findRequiredView(source, R.id.id_btn_back, "method 'backToFroit'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.backToFroit();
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
    target.mMainLayout = null;
    target.mElimiLayout = null;
    target.mRaiseLayout = null;
    target.mReudceLayout = null;
    target.mCreateLayout = null;
    target.mBtnAdd = null;
  }
}
