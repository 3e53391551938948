/*
 * Dialog button handler holding an Edit activity; clicking it only dismisses the dialog.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class EditDismissListener implements
	DialogInterface.OnClickListener {

	EditDismissListener(Edit edit) {
		this.edit = edit;
	}

	final Edit edit;

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}
}
