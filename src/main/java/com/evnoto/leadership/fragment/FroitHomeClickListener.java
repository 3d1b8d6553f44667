/*
 * Debounced click handler built with a FroitFragment$$ViewBinder. Each accepted click forwards the
 * clicked view to the fragment's OnClickHome; the binder is only stored.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FroitHomeClickListener extends DebouncingOnClickListener {
    final FroitFragment$$ViewBinder binder;
    final FroitFragment fragment;

    FroitHomeClickListener(FroitFragment$$ViewBinder viewBinder, FroitFragment froitFragment) {
        this.binder = viewBinder;
        this.fragment = froitFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnClickHome(view);
    }
}
