package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Chooses colour style 5. The index is set before getColorIcon reads it back from the fragment.
 */
class BackgroundStyleFiveListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    BackgroundStyleFiveListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.strategyIndex = 5;
        fragment.colorButton.setBackgroundResource(fragment.getColorIcon(fragment.strategyIndex));
        dialog.dismiss();
    }
}
