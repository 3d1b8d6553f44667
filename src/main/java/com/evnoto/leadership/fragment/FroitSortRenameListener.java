/*
 * Button version of the Done-key rename. A click sets the frame at the captured index to the
 * field's text, refreshes the factors, hides the keyboard and closes the dialog. The text is not
 * checked for emptiness.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitSortRenameListener implements View.OnClickListener {

    final FroitSortFragment fragment;
    final int index;
    final Dialog dialog;
    FroitSortRenameListener(final FroitSortFragment fragment, final int index, final Dialog dialog)
    {
        this.fragment = fragment;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {



        // The index must still name the intended frame when the button is pressed.
        int idx = index;
        fragment.canvas.setFrameName(idx,fragment.frameEditText.getText().toString());

        fragment.refreshFactors();

        fragment.hideKeyboard(fragment.frameEditText);
        dialog.dismiss();
    }
}
