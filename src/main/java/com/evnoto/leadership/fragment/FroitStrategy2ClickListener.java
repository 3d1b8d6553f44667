/*
 * Debounced click handler built with a FroitFragment$$ViewBinder. Each accepted click forwards the
 * clicked view to the fragment's OnClickStrategy2; the binder is only stored.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FroitStrategy2ClickListener extends DebouncingOnClickListener {
    final FroitFragment$$ViewBinder binder;
    final FroitFragment fragment;

    FroitStrategy2ClickListener(FroitFragment$$ViewBinder viewBinder, FroitFragment froitFragment) {
        this.binder = viewBinder;
        this.fragment = froitFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnClickStrategy2(view);
    }
}
