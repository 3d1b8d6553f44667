/*
 * Save handler for the GallaryFragment folder-name dialog. An empty name only raises an alert.
 * Otherwise the Integer tag on the clicked button chooses between renaming the folder at
 * spareIndex and adding a new folder. The folder list is then redrawn, the folders are saved to
 * preferences, and the dialog closes.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.evnoto.leadership.model.FolderManager;
import com.evnoto.leadership.views.AlertDialogHelper;

class GallaryFolderSaveListener implements android.view.View.OnClickListener {
    final GallaryFragment fragment;
    final EditText nameInput;
    final Dialog dialog;

    GallaryFolderSaveListener(GallaryFragment fragment, EditText nameInput, Dialog dialog) {
        this.fragment = fragment;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if(nameInput.getText().toString().length() <= 0) {
            AlertDialogHelper.showAlert(fragment.getContext(), "Alert", "Please input folder name.", false, null, null, "OK", null);
        }else {
            // Tag 0 means rename and any other value means add. For example, a tag of 1 creates a
            // new folder named with the input.
            int mID = (Integer) v.getTag();
            if(mID == 0)
            {
                // This relies on spareIndex still pointing at the folder the menu was opened for.
                FolderManager.getInstance().getFolder(fragment.spareIndex).setName(nameInput.getText().toString());
            }
            else
            {
                FolderManager.getInstance().addFolder(nameInput.getText().toString());
            }
            // The list is redrawn before saving, so the list shows the change whether or not the
            // save succeeds.
            fragment.folderAdapter.notifyDataSetChanged();
            FolderManager.getInstance().saveToPreferences(fragment.getContext());
            dialog.dismiss();
        }
    }
}
