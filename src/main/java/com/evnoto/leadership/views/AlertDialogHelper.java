package com.evnoto.leadership.views;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.a.t;

public class AlertDialogHelper {

    /**
     * A null label leaves that button out, and its listener is then ignored. Each call builds a
     * new dialog.
     */
    public static void showAlert(Context context, String title,
            String content, boolean cancelable, String btnLabel1,
            DialogInterface.OnClickListener onBtnClick1, String btnLabel2,
            DialogInterface.OnClickListener onBtnClick2) {
        t alert = new t(context);
        alert.a(title);
        alert.b(content);
        alert.a(cancelable);

        // Buttons without their own listener just dismiss the dialog.
        if (btnLabel1 != null) {
            if (onBtnClick1 != null) {
                alert.b(btnLabel1, onBtnClick1);
            } else {
                alert.b(btnLabel1, new PositiveDismissListener());
            }

        }
        if (btnLabel2 != null) {
            if (onBtnClick2 != null) {
                alert.a(btnLabel2, onBtnClick2);
            } else {
                alert.a(btnLabel2, new NegativeDismissListener());
            }
        }
        alert.c();
    }
}
