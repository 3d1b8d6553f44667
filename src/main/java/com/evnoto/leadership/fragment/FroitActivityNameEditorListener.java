/*
 * Handles the Done key in the activity-name field of a FroitFragment dialog. If the field is
 * empty, it shows an alert and leaves the dialog open. Otherwise it stores the text as the frame
 * name at the captured index, redraws the lines, hides the keyboard and dismisses the dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.evnoto.leadership.views.AlertDialogHelper;

class FroitActivityNameEditorListener implements TextView.OnEditorActionListener {

    final FroitFragment fragment;
    final int index;
    final Dialog dialog;
    FroitActivityNameEditorListener(final FroitFragment fragment, final int index, final Dialog dialog)
    {
        this.fragment = fragment;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {


            if( fragment.frameEdit.getText().toString().length() == 0 )
            {
                AlertDialogHelper.showAlert(fragment.getContext(), "Alert",
                        "Please input Activity name.", false, null, null, "OK", null);
            }
            else {
                fragment.frame.setFrameName(index, fragment.frameEdit.getText().toString());
                fragment.refreshLineView();

                fragment.hideKeyboard(fragment.frameEdit);

                dialog.dismiss();
            }
        }
        // Returning false lets the text view also run its own default handling for the action.
        return false;
    }
}
