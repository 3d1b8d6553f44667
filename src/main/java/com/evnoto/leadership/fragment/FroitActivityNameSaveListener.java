/*
 * Save handler for the FroitFragment activity-name dialog. It writes the text in frameEdit to the
 * frame whose index is stored in the clicked button's tag, then redraws the lines and closes.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

import com.evnoto.leadership.views.AlertDialogHelper;

class FroitActivityNameSaveListener implements android.view.View.OnClickListener {
    final Dialog dialog;
    final FroitFragment fragment;

    FroitActivityNameSaveListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The button must carry an Integer tag holding the frame index. A missing tag makes the
        // unboxing throw before any check runs.
        int index = (Integer) v.getTag();
        // An empty name only shows an alert and keeps the dialog open, so the user can type again.
        if(fragment.frameEdit.getText().toString().length() == 0)
        {
            AlertDialogHelper.showAlert(fragment.getContext(), "Alert", "Please input Activity name.", false, null, null, "OK", null);
        }
        else
        {
            // The name is stored before refreshLineView so that the redrawn lines already show it.
            // The keyboard is hidden while the dialog still exists.
            fragment.frame.setFrameName(index, fragment.frameEdit.getText().toString());
            fragment.refreshLineView();
            fragment.hideKeyboard(fragment.frameEdit);
            dialog.dismiss();
        }
    }
}
