/*
 * Forwards each click to the fragment's showColorDialog. Unlike the picker listeners, it holds no
 * dialog and changes no fields itself.
 */
package com.evnoto.leadership.fragment;

import android.view.View;

class ColorDialogClickListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;

    ColorDialogClickListener(FroitFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showColorDialog();
    }
}
