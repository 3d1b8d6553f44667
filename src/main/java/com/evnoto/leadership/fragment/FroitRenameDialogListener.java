/*
 * Rename handler for a FroitFragment frame dialog. It writes the text in frameEdit as the name of
 * the frame at a position fixed when the listener was made, then redraws and closes.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

import com.evnoto.leadership.views.AlertDialogHelper;

class FroitRenameDialogListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final int position;
    final Dialog dialog;

    FroitRenameDialogListener(FroitFragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // An empty name shows an alert and leaves the dialog open.
        if(fragment.frameEdit.getText().toString().length() == 0)
        {
            AlertDialogHelper.showAlert(fragment.getContext(), "Alert", "Please input Activity name.", false, null, null, "OK", null);
        }
        else
        {
            // The index comes from the constructor, unlike the name-save listener, which reads it
            // from the view tag.
            fragment.frame.setFrameName(position, fragment.frameEdit.getText().toString());
            fragment.refreshLineView();
            fragment.hideKeyboard(fragment.frameEdit);
            dialog.dismiss();
        }
    }
}
