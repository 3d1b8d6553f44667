/*
 * Default negative-button handler that only dismisses the dialog, whatever button index it
 * receives.
 */
package com.evnoto.leadership.views;

import android.content.DialogInterface;

final class NegativeDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
