/*
 * Handles the delete button of a profile dialog. It closes the dialog and opens a Yes/No alert
 * whose Yes button runs FroitDeleteDialogListener. It stores the clicked view's Integer tag in
 * fragment.spare, which that listener removes.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

import com.evnoto.leadership.views.AlertDialogHelper;

class FroitDeleteConfirmListener implements View.OnClickListener {

    final FroitFragment fragment;
    final Dialog dialog;
    FroitDeleteConfirmListener(final FroitFragment fragment, final Dialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;

    }

    @Override
    public void onClick(View v) {
        AlertDialogHelper.showAlert(fragment.getContext(), "Warning", "Delete this profile?",
                false, "No, Cancel", null, "Yes, Delete",
                new FroitDeleteDialogListener(this));
        // The alert's Yes button can only be pressed on a later click, so spare is already set
        // when it is read.
        fragment.spare = (Integer)v.getTag();
        fragment.hideKeyboard(fragment.nameEdit);
        dialog.dismiss();
    }
}
