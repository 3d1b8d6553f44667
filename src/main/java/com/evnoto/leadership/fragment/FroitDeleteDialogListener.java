package com.evnoto.leadership.fragment;

import android.content.DialogInterface;

class FroitDeleteDialogListener implements DialogInterface.OnClickListener {

    final FroitDeleteConfirmListener listener;
    FroitDeleteDialogListener(final FroitDeleteConfirmListener listener) { this.listener = listener; }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Removes the profile whose key the confirm listener stored in spare, then redraws lines
        // and views.
        listener.fragment.frame.removeProfile(listener.fragment.spare);
        listener.fragment.refreshLineView();
        listener.fragment.refreshViews();
        dialog.dismiss();
    }
}
