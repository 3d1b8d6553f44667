package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class FroitBackgroundTwoListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    FroitBackgroundTwoListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Selects strategy 2 and updates colorButton to the matching icon before closing.
        fragment.strategyIndex = 2;
        fragment.colorButton.setBackgroundResource(fragment.getColorIcon(fragment.strategyIndex));
        dialog.dismiss();
    }
}
