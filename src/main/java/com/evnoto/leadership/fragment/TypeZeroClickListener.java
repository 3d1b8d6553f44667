package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

/**
 * Chooses line type 0. Only lineIndex changes; the line button's background is not updated here.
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
        dialog.dismiss();
    }
}
