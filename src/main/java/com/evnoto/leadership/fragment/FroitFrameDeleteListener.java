/*
 * Delete handler for a FroitFragment frame dialog. It removes the frame at a fixed position,
 * redraws the lines, hides the keyboard and closes the dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitFrameDeleteListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final int position;
    final Dialog dialog;

    FroitFrameDeleteListener(FroitFragment fragment, int position, Dialog dialog) {
        this.fragment = fragment;
        this.position = position;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The position is the one captured when the dialog was built. If frames are removed or
        // reordered in the meantime, a different frame is deleted.
        fragment.frame.removeFrame(position);
        fragment.refreshLineView();
        fragment.hideKeyboard(fragment.frameEdit);
        dialog.dismiss();
    }
}
