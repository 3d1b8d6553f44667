/*
 * Debounced click handler that opens GallaryFragment's help. Repeat taps are dropped until the
 * current click is handled.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GallaryHelpListener extends DebouncingOnClickListener {
    final GallaryFragment$$ViewBinder binder;
    final GallaryFragment fragment;

    GallaryHelpListener(final GallaryFragment$$ViewBinder binder, final GallaryFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.openHelp();
    }
}
