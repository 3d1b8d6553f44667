/*
 * Handles the save button of a FroitFragment profile dialog. An empty name gets an alert and
 * nothing is saved. Otherwise it stores a profile under the clicked view's tag with the fragment's
 * current colorIndex and lineIndex, refreshes lines and views, hides the keyboard and closes the
 * dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

import com.evnoto.leadership.views.AlertDialogHelper;

class FroitCreateProfileListener implements View.OnClickListener {

    final FroitFragment fragment;
    final Dialog dialog;
    FroitCreateProfileListener(final FroitFragment fragment, final Dialog dialog)
    {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if( fragment.nameEdit.getText().toString().length() <= 0 )
        {
            AlertDialogHelper.showAlert(fragment.getContext(), "Alert", "Please input profile name.",
                    false, null, null, "OK", null);
            return;
        }

        // The tag must hold an Integer; a null tag makes the unboxing throw.
        int viewId = (Integer)v.getTag();

        fragment.frame.putProfile(viewId, fragment.nameEdit.getText().toString(),
                fragment.colorIndex, fragment.lineIndex);

        fragment.refreshLineView();
        fragment.refreshViews();
        fragment.hideKeyboard(fragment.nameEdit);
        dialog.dismiss();
    }
}
