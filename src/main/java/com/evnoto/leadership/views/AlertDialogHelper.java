/*
 * Builds and shows a platform AlertDialog with a title, a message, a cancel flag and up to two
 * buttons. A null label leaves that button out, so passing null for both labels gives a dialog
 * with no buttons.
 */
package com.evnoto.leadership.views;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogHelper {

    /**
     * btnLabel1 becomes the positive button and btnLabel2 the negative one. A listener is ignored
     * when its label is null.
     */
    public static void showAlert(Context context, String title,
            String content, boolean cancelable, String btnLabel1,
            DialogInterface.OnClickListener onBtnClick1, String btnLabel2,
            DialogInterface.OnClickListener onBtnClick2) {
        AlertDialog.Builder alert = new AlertDialog.Builder(context);
        alert.setTitle(title);
        alert.setMessage(content);
        // When cancelable is false, the back key and touches outside the dialog do not close it.
        alert.setCancelable(cancelable);

        // Buttons without their own listener just dismiss the dialog.
        if (btnLabel1 != null) {
            if (onBtnClick1 != null) {
                alert.setPositiveButton(btnLabel1, onBtnClick1);
            } else {
                alert.setPositiveButton(btnLabel1, new PositiveDismissListener());
            }

        }
        if (btnLabel2 != null) {
            if (onBtnClick2 != null) {
                alert.setNegativeButton(btnLabel2, onBtnClick2);
            } else {
                alert.setNegativeButton(btnLabel2, new NegativeDismissListener());
            }
        }
        alert.show();
    }
}
