package com.evnoto.leadership.views;

import android.content.DialogInterface;

/**
 * Default positive-button handler that only dismisses the dialog, whatever button index it
 * receives.
 */
final class PositiveDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
