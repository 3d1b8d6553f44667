package com.evnoto.leadership.fragment;

import android.content.DialogInterface;

import com.evnoto.leadership.model.FolderManager;

/**
 * Reads spareIndex when the button is clicked, not when the alert was shown.
 */
class GallaryDeleteConfirmListener implements android.content.DialogInterface.OnClickListener {
    final GallaryActionListener actionListener;

    GallaryDeleteConfirmListener(GallaryActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The first folder cannot be deleted
        if(actionListener.fragment.spareIndex != 0)
        {
            // Removes the folder and saves before refreshing the list. Index 0 is skipped with no
            // message.
            FolderManager.getInstance().removeFolder(actionListener.fragment.spareIndex);
            FolderManager.getInstance().saveToPreferences(actionListener.fragment.c());
            actionListener.fragment.folderAdapter.notifyDataSetChanged();
        }
    }
}
