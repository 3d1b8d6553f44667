/*
 * Handles the folder action menu in GallaryFragment. Every branch acts on the folder at
 * spareIndex, which the item click sets before the menu appears. Id 1 asks for confirmation before
 * deleting, id 2 opens the folder in the canvas grid, and id 3 opens the name dialog in rename
 * mode.
 */
package com.evnoto.leadership.fragment;

import com.evnoto.leadership.menu.ActionMenu;
import com.evnoto.leadership.menu.OnStateChangeListener;
import com.evnoto.leadership.model.FolderManager;
import com.evnoto.leadership.views.AlertDialogHelper;

class GallaryActionListener implements OnStateChangeListener {
    final GallaryFragment fragment;

    GallaryActionListener(GallaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionItemClick(ActionMenu menu, int index, int id)
    {
        if(id == 1) {
            // Deletion is deferred to the "Yes, Delete" button, which gets this listener so it can
            // reach the fragment.
            AlertDialogHelper.showAlert(fragment.getContext(), "Warning", "Delete this folder? ", false, "No, Cancel", null, "Yes, Delete", new GallaryDeleteConfirmListener(this));
        }
        else if(id == 2)
        {
            // Choosing the folder that is already shown skips the reload and the list redraw.
            if(fragment.folderId != fragment.spareIndex)
            {
                fragment.folderId = fragment.spareIndex;
                fragment.canvasList = FolderManager.getInstance().getFolder(fragment.folderId);
                fragment.canvasAdapter.setFolder(fragment.canvasList);
                // currentFolder is updated before notifyDataSetChanged, so the redraw marks the
                // new folder.
                fragment.folderAdapter.currentFolder = fragment.folderId;
                fragment.folderAdapter.notifyDataSetChanged();
            }
        }
        else if(id == 3)
        {
            // Mode 0 is passed here for rename; the add paths pass 1. The dialog is prefilled with
            // the folder's current name.
            fragment.showRenameDialog(FolderManager.getInstance().getFolder(fragment.spareIndex).getName(), 0);
        }
    }
}
