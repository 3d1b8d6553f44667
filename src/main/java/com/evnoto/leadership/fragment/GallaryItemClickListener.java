/*
 * Item clicks on the GallaryFragment folder list. Positions at or after the folder count open the
 * name dialog in add mode. Any other position shows the canvas menu for that folder.
 */
package com.evnoto.leadership.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.evnoto.leadership.model.FolderManager;

class GallaryItemClickListener implements AdapterView.OnItemClickListener {
    final GallaryFragment fragment;

    GallaryItemClickListener(GallaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int index, long id) {
        // With 3 folders, index 3 or higher counts as past the last folder, so it starts adding a
        // folder.
        if(index >= FolderManager.getInstance().getFolderCount())
        {
            fragment.showRenameDialog("", 1);
        }
        else
        {
            fragment.canvasMenu.show(view);
            // spareIndex is read later, when a menu action is picked, so it only has to be set
            // before the user chooses.
            fragment.spareIndex = index;
        }
    }
}
