package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Stores the note text on the canvas, then closes the dialog. An empty note is passed as "".
 */
class SubmitTextClickListener
        implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    SubmitTextClickListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.frame.setNote(fragment.noteEdit.getText().toString());
        dialog.dismiss();
    }
}
