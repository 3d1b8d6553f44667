package com.evnoto.leadership.fragment;

import android.content.DialogInterface;

class FroitDeleteDialogListener implements DialogInterface.OnClickListener {

    final FroitDeleteConfirmListener listener;
    FroitDeleteDialogListener(final FroitDeleteConfirmListener listener) { this.listener = listener; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removes the frame whose index the confirm listener stored in spare, then redraws lines
        // and views.
        listener.fragment.frame.removeFrame(listener.fragment.spare);
        listener.fragment.refreshLineView();
        listener.fragment.refreshViews();
        dialog.dismiss();
    }
}
