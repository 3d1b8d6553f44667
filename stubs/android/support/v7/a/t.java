// Stand-in for the support library's AlertDialog.Builder: hands on to android.app.AlertDialog.Builder.
package android.support.v7.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class t {
    private final AlertDialog.Builder builder;

    public t(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public t a(String title) {
        builder.setTitle(title);
        return this;
    }

    public t b(String message) {
        builder.setMessage(message);
        return this;
    }

    public t a(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    public t b(String label, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(label, listener);
        return this;
    }

    public t a(String label, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(label, listener);
        return this;
    }

    public AlertDialog c() {
        return builder.show();
    }
}
