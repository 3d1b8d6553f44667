/*
 * Delete button of a frame dialog in FroitSortFragment. It removes the frame at the index captured
 * when the dialog was built, hides the keyboard of the frame-name field and closes the dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitSortDeleteListener implements View.OnClickListener {

    final FroitSortFragment fragment;
    final int index;
    final Dialog dialog;
    FroitSortDeleteListener(final FroitSortFragment fragment, final int index, final Dialog dialog)
    {
        this.fragment = fragment;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The index was fixed at construction, so it must still name the same frame when the
        // button is pressed.
        int idx = index;
        // Only removeFrame runs here; no refreshFactors call follows.
        fragment.canvas.removeFrame(idx);

        fragment.hideKeyboard(fragment.frameEditText);
        dialog.dismiss();
    }
}
