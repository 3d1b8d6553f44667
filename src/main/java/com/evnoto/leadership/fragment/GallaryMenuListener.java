/*
 * Handles the GallaryFragment top menu. Id 1 opens the folder-name dialog in add mode, and id 2
 * replaces the content of fragment_container with a new MainFragment, using right-side slide
 * animations. Other ids do nothing.
 */
package com.evnoto.leadership.fragment;

import com.evnoto.leadership.R;
import com.evnoto.leadership.menu.ActionMenu;
import com.evnoto.leadership.menu.OnStateChangeListener;

class GallaryMenuListener implements OnStateChangeListener {
    final GallaryFragment fragment;

    GallaryMenuListener(GallaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionItemClick(ActionMenu menu, int index, int id)
    {
        if(id == 1)
        {
            fragment.showRenameDialog("", 1);
        }
        else if(id == 2)
        {
            // Unlike the Froit menu, nothing is saved before leaving; folder changes are already
            // saved by their own dialogs.
            MainFragment mainFragment = new MainFragment();
            android.app.FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
            fragmentTransaction.replace(R.id.fragment_container, mainFragment);
            fragmentTransaction.commit();
        }

    }
}
