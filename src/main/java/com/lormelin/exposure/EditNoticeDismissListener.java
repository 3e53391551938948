/*
 * Dialog button handler holding an Edit activity; its click does nothing but dismiss the dialog it
 * belongs to.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class EditNoticeDismissListener implements
	DialogInterface.OnClickListener {
	EditNoticeDismissListener(Edit edit) {
		this.edit = edit;
	}

	final Edit edit;

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
}
