package com.evnoto.leadership.fragment;

import android.view.View;

/**
 * Every click opens showLineDialog; the clicked view is ignored.
 */
class FroitFragmentRefreshListener implements View.OnClickListener {

    final FroitFragment fragment;
    FroitFragmentRefreshListener(final FroitFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        fragment.showLineDialog();
    }
}
