/*
 * Handles the yes button of the delete confirmation: it reaches the Edit activity through the
 * confirm listener, calls deleteFear, then dismisses the dialog.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class DeleteConfirmOkListener implements
	DialogInterface.OnClickListener {

	final DeleteConfirmListener deleteListener;

	DeleteConfirmOkListener(DeleteConfirmListener deleteListener) {
		this.deleteListener = deleteListener;
	}

	@Override
	public void onClick(DialogInterface arg0, int arg1) {
		deleteListener.edit.deleteFear();
		arg0.dismiss();
	}

}
