/*
 * Handles a tap on swatch color_0 in showColorDialog's dialog, writing the choice into fields it
 * shares with the open profile dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class ColorZeroClickListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    ColorZeroClickListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Resets to colour 0 and updates colorButton to the matching icon before closing.
        fragment.colorIndex = 0;
        // COLOR_ICONS slot 0 is icon_color_0; dismissing closes only the colour picker, the
        // profile dialog stays up.
        fragment.colorButton.setBackgroundResource(fragment.getColorIcon(fragment.colorIndex));
        dialog.dismiss();
    }
}
