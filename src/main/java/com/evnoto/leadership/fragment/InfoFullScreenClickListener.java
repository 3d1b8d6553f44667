/*
 * Debounced click handler built with an InfoFragment$$ViewBinder. Each accepted click forwards the
 * clicked view to the fragment's clickFullScreen; the binder is only stored.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class InfoFullScreenClickListener extends DebouncingOnClickListener {
    final InfoFragment$$ViewBinder binder;
    final InfoFragment fragment;

    InfoFullScreenClickListener(InfoFragment$$ViewBinder viewBinder, InfoFragment infoFragment) {
        this.binder = viewBinder;
        this.fragment = infoFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.clickFullScreen(view);
    }
}
