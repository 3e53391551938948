/*
 * Handles the negative button of the delete confirmation built by DeleteConfirmListener by only
 * dismissing the dialog, so nothing is deleted.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class DeleteCancelListener implements
	DialogInterface.OnClickListener {

	final DeleteConfirmListener deleteListener;

	DeleteCancelListener(DeleteConfirmListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		arg0.dismiss();
	}

}
