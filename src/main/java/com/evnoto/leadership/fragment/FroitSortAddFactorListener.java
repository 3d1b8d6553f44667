/*
 * Debounced click handler that asks FroitSortFragment to add a factor. DebouncingOnClickListener
 * ignores repeat clicks until the current one has been handled.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FroitSortAddFactorListener extends DebouncingOnClickListener {
    final FroitSortFragment$$ViewBinder binder;
    final FroitSortFragment fragment;

    FroitSortAddFactorListener(final FroitSortFragment$$ViewBinder binder, final FroitSortFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.addFactor();
    }
}
