package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitBackgroundResetListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    FroitBackgroundResetListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Resets to strategy 0 and updates colorButton to the matching icon before closing.
        fragment.strategyIndex = 0;
        fragment.colorButton.setBackgroundResource(fragment.getColorIcon(fragment.strategyIndex));
        dialog.dismiss();
    }
}
