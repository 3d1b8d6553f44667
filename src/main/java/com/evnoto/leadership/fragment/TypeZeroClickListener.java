package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Chooses line type 0. lineIndex is set before getLineIcon reads it, so the button shows the new
 * type.
 */
class TypeZeroClickListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

    TypeZeroClickListener(FroitFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        fragment.lineIndex = 0;
        fragment.lineButton.setBackgroundResource(fragment.getLineIcon(fragment.lineIndex));
        dialog.dismiss();
    }
}
