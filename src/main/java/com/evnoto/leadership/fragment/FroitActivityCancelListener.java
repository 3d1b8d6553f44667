/*
 * Cancel handler for a FroitFragment dialog. It calls hideKeyboard on frameEdit before dismissing,
 * and does not write the typed text into the frame.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitActivityCancelListener implements android.view.View.OnClickListener {
    final Dialog dialog;
    final FroitFragment fragment;

    FroitActivityCancelListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard(fragment.frameEdit);
        dialog.dismiss();
    }
}
