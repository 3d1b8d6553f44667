/*
 * Debounced click handler built with a MainFragment$$ViewBinder. Each accepted click calls
 * openCenterView on the fragment; the binder is only stored.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainCenterClickListener extends DebouncingOnClickListener {
    final MainFragment$$ViewBinder binder;
    final MainFragment fragment;

    MainCenterClickListener(MainFragment$$ViewBinder viewBinder, MainFragment mainFragment) {
        this.binder = viewBinder;
        this.fragment = mainFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.openCenterView();
    }
}
