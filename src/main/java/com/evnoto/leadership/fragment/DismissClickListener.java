/*
 * Dismisses the dialog on any click, just as CancelClickListener does, and never reads the stored
 * fragment.
 */
package com.evnoto.leadership.fragment;

import android.app.Dialog;
import android.view.View;

class DismissClickListener implements android.view.View.OnClickListener {
    final FroitFragment fragment;
    final Dialog dialog;

	DismissClickListener(FroitFragment fragment, Dialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();
	}
}
