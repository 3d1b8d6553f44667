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
            FolderManager.getInstance().saveToPreferences(actionListener.fragment.getContext());
            // The folder shown, or one listed before it, is gone: the grid moves to the folder
            // that now stands one place before the shown one.
            if (actionListener.fragment.spareIndex <= actionListener.fragment.folderId) {
                actionListener.fragment.folderId--;
                actionListener.fragment.canvasList = FolderManager.getInstance().getFolder(actionListener.fragment.folderId);
                actionListener.fragment.canvasAdapter.setFolder(actionListener.fragment.canvasList);
                actionListener.fragment.folderAdapter.currentFolder = actionListener.fragment.folderId;
            }
            actionListener.fragment.folderAdapter.notifyDataSetChanged();
        }
    }
}
