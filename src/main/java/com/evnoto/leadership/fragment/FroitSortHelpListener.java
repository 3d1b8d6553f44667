/*
 * Debounced click handler that opens FroitSortFragment's help. Repeat taps within one click cycle
 * are ignored.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FroitSortHelpListener extends DebouncingOnClickListener {
    final FroitSortFragment$$ViewBinder binder;
    final FroitSortFragment fragment;

    FroitSortHelpListener(final FroitSortFragment$$ViewBinder binder, final FroitSortFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.openHelp();
    }
}
