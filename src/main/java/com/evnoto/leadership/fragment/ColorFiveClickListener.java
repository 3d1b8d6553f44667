/*
 * Picks colour index 5 on the fragment, redraws the colour button from getColorIcon and closes the
 * dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class ColorFiveClickListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    ColorFiveClickListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Assigned first because the next line reads colorIndex back.
        fragment.colorIndex = 5;
        fragment.colorButton.setBackgroundResource(fragment.getColorIcon(fragment.colorIndex));
        dialog.dismiss();
    }
}
