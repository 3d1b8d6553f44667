/*
 * Closes the given dialog when its view is clicked. The fragment reference is stored but onClick
 * never reads it.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class CancelClickListener
        implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    CancelClickListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
