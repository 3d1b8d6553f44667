/*
 * Debounced click handler that calls GallaryFragment.backToHome with the clicked view. Further
 * taps are ignored until this one is handled.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GallaryBackListener extends DebouncingOnClickListener {
    final GallaryFragment$$ViewBinder binder;
    final GallaryFragment fragment;

    GallaryBackListener(final GallaryFragment$$ViewBinder binder, final GallaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.backToHome(v);
    }
}
