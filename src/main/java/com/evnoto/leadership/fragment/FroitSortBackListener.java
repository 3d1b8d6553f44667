/*
 * Debounced click handler that sends FroitSortFragment back to the Froit screen through
 * backToFroit. Rapid repeat taps are collapsed into one.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FroitSortBackListener extends DebouncingOnClickListener {
    final FroitSortFragment$$ViewBinder binder;
    final FroitSortFragment fragment;

    FroitSortBackListener(final FroitSortFragment$$ViewBinder binder, final FroitSortFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.backToFroit();
    }
}
