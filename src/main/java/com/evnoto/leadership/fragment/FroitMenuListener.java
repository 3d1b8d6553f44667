/*
 * Routes the FroitFragment action menu by item id. Id 1 saves the frame and id 2 opens the note
 * dialog. Ids 3 and 4 save, then replace the fragment in fragment_container with MainFragment or
 * GallaryFragment, each using its own slide animation. Any other id does nothing.
 */
package com.evnoto.leadership.fragment;

import com.evnoto.leadership.R;
import com.evnoto.leadership.menu.ActionMenu;
import com.evnoto.leadership.menu.OnStateChangeListener;

class FroitMenuListener implements OnStateChangeListener {
    final FroitFragment fragment;

    FroitMenuListener(FroitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionItemClick(ActionMenu menu, int index, int id) {
        if(id == 1) {
            fragment.saveFrame();
        }
        else if(id == 2) {
            fragment.showNoteDialog();

        }
        else if(id == 3) {
            // The frame is saved before the transaction, because once the fragment is replaced its
            // unsaved edits are lost.
            fragment.saveFrame();
            MainFragment mainFragment = new MainFragment();
            android.app.FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
            // The animation pair set here applies to the replace that follows. Right-side
            // animations are used for the main screen and left-side ones for the gallery.
            fragmentTransaction.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
            fragmentTransaction.replace(R.id.fragment_container, mainFragment);
            fragmentTransaction.commit();
        }
        else if(id == 4)
        {
            fragment.saveFrame();
            GallaryFragment gallaryFragment = new GallaryFragment();
            android.app.FragmentTransaction fragmentTransaction = fragment.getFragmentManager().beginTransaction();
            fragmentTransaction.setCustomAnimations(R.anim.fragment_left_in, R.anim.fragment_left_out);
            fragmentTransaction.replace(R.id.fragment_container, gallaryFragment);
            fragmentTransaction.commit();
        }

    }
}
