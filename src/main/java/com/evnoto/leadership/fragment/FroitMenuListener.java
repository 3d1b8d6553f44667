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
    public void onActionItemClick(ActionMenu _menu, int _index, int _res_id) {
        // Ids 1, 3 and 4 save the frame first. Id 2 opens the note dialog without saving.
        if(_res_id == 1) {
            fragment.saveFrame();
        }
        else if(_res_id == 2) {
            fragment.showNoteDialog();

        }
        else if(_res_id == 3) {
            // Saving before leaving keeps the edits. Id 3 opens MainFragment with right
            // animations; id 4 opens the gallery with left animations.
            fragment.saveFrame();
            MainFragment dayFragment = new MainFragment();
            android.app.FragmentTransaction mvFragmentManager = fragment.getFragmentManager().beginTransaction();
            mvFragmentManager.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
            mvFragmentManager.replace(R.id.fragment_container, dayFragment);
            mvFragmentManager.commit();
        }
        else if(_res_id == 4)
        {
            fragment.saveFrame();
            GallaryFragment gallaryFragment = new GallaryFragment();
            android.app.FragmentTransaction mvFragmentManager = fragment.getFragmentManager().beginTransaction();
            mvFragmentManager.setCustomAnimations(R.anim.fragment_left_in, R.anim.fragment_left_out);
            mvFragmentManager.replace(R.id.fragment_container, gallaryFragment);
            mvFragmentManager.commit();
        }

    }
}
