/*
 * Cancel path of a FroitFragment dialog: it hides the keyboard opened for the name field and
 * dismisses the dialog, saving nothing.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitDialogCloseListener implements View.OnClickListener {

    final FroitFragment fragment;
    final Dialog dialog;
    FroitDialogCloseListener(final FroitFragment fragment, final Dialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard(fragment.nameEdit);
        dialog.dismiss();
    }
}
