/*
 * Closes a GallaryFragment dialog when its button is clicked. The fragment reference is stored but
 * not used by the click.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class DialogDismissListener implements android.view.View.OnClickListener {
    final GallaryFragment fragment;
    final Dialog dialog;

    DialogDismissListener(GallaryFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
