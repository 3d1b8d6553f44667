package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitDeleteDialogListener2 implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final int position;
    final Dialog dialog;

    FroitDeleteDialogListener2(FroitFragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Removes the activity at the position fixed when the dialog was built. It then redraws
        // the lines and hides the keyboard before dismissing.
        int nIndex = position;
        fragment.frame.removeFrame(nIndex);
        fragment.refreshLineView();
        fragment.hideKeyboard(fragment.frameEdit);
        dialog.dismiss();
    }
}
