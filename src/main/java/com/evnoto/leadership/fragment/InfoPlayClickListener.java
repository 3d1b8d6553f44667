/*
 * Debounced click handler built with an InfoFragment$$ViewBinder. Each accepted click forwards the
 * clicked view to the fragment's clickPlay; the binder is only stored.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoPlayClickListener extends DebouncingOnClickListener {
    final InfoFragment$$ViewBinder binder;
    final InfoFragment fragment;

    InfoPlayClickListener(InfoFragment$$ViewBinder viewBinder, InfoFragment infoFragment) {
        this.binder = viewBinder;
        this.fragment = infoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickPlay(view);
    }
}
