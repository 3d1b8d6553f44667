/*
 * Confirm handler for deleting a canvas entry in GallaryFragment. It removes the strategy at
 * pendingDeleteIndex from the shown folder, refreshes the grid, saves every folder and closes the
 * dialog.
 */
package com.evnoto.leadership.fragment;

import android.content.DialogInterface;

import com.evnoto.leadership.model.FolderManager;

class GallaryDialogClickListener implements android.content.DialogInterface.OnClickListener {
    final GallaryFragment fragment;

    GallaryDialogClickListener(GallaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // pendingDeleteIndex must be set before the dialog is shown, because it is read only when
        // the user confirms.
        fragment.canvasList.removeStrategy(fragment.pendingDeleteIndex);
        fragment.canvasAdapter.setFolder(fragment.canvasList);
        // Saving comes after the removal, so the stored folders match what the grid shows.
        FolderManager.getInstance().saveToPreferences(fragment.getContext());
        dialog.dismiss();
    }
}
