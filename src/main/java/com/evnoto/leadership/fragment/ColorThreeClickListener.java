/*
 * Handles a tap on swatch color_3 in showColorDialog's dialog, writing the choice into fields it
 * shares with the open profile dialog.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class ColorThreeClickListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    ColorThreeClickListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Selects colour 3 and updates colorButton to the matching icon before closing.
        fragment.colorIndex = 3;
        // COLOR_ICONS slot 3 is icon_color_3; dismissing closes only the colour picker, the
        // profile dialog stays up.
        fragment.colorButton.setBackgroundResource(fragment.getColorIcon(fragment.colorIndex));
        dialog.dismiss();
    }
}
