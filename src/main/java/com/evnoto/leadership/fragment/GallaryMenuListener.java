package com.evnoto.leadership.fragment;

import com.evnoto.leadership.R;
import com.evnoto.leadership.menu.ActionMenu;
import com.evnoto.leadership.menu.OnStateChangeListener;

/**
 * Handles the gallery menu. Id 1 asks for a new folder name with an empty field and mode 1. Id 2
 * shows a fresh MainFragment. Other ids do nothing.
 */
class GallaryMenuListener implements OnStateChangeListener {
    final GallaryFragment fragment;

    GallaryMenuListener(GallaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActionItemClick(ActionMenu _menu, int _index, int _resId)
    {
        if(_resId == 1)
        {
            fragment.showRenameDialog("", 1);
        }
        else if(_resId == 2)
        {
            MainFragment dayFragment = new MainFragment();
            android.app.FragmentTransaction mvFragmentManager = fragment.getFragmentManager().beginTransaction();
            mvFragmentManager.setCustomAnimations(R.anim.fragment_right_in, R.anim.fragment_right_out);
            mvFragmentManager.replace(R.id.fragment_container, dayFragment);
            mvFragmentManager.commit();
        }

    }
}
