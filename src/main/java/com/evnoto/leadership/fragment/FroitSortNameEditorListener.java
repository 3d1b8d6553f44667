/*
 * Done-key handler for the frame-name field in a FroitSortFragment dialog. It writes the field
 * text as the name of the frame at the captured index, redraws the factors, hides the keyboard and
 * dismisses the dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class FroitSortNameEditorListener implements TextView.OnEditorActionListener {

    final FroitSortFragment fragment;
    final int index;
    final Dialog dialog;
    FroitSortNameEditorListener(final FroitSortFragment fragment, final int index, final Dialog dialog)
    {
        this.fragment = fragment;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only Done renames; the text goes to setFrameName as typed, with no empty check.
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {

            int idx = index;
            fragment.canvas.setFrameName(idx,fragment.frameEditText.getText().toString());

            fragment.refreshFactors();

            fragment.hideKeyboard(fragment.frameEditText);
            dialog.dismiss();
        }
        // Returning false also lets the text view apply its default handling for the action.
        return false;
    }
}
