/*
 * Click handler that opens the line dialog of a FroitFragment; the clicked view is not used.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

class LineDialogClickListener implements View.OnClickListener {

    final FroitFragment fragment;
    LineDialogClickListener(final FroitFragment fragment) { this.fragment = fragment; }

    @Override
    public void onClick(View v) {
        fragment.showLineDialog();
    }
}
