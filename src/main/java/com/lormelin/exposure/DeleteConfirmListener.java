/*
 * Asks before deleting: each click builds and shows a new alert on the Edit activity, with yes
 * going to DeleteConfirmOkListener and no to DeleteCancelListener.
 */
package com.lormelin.exposure;

import android.support.v7.app.AlertDialog;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

	final Edit edit;
	
	DeleteConfirmListener(Edit edit) {
		this.edit = edit;
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(edit);
		builder.setTitle(
				edit.getString(R.string.deletequestion));
		builder.setMessage(edit.getString(R.string.areyousuredelete));
		// The yes handler reaches edit through this listener.
		builder.setPositiveButton(android.R.string.yes, new DeleteConfirmOkListener(this));
		builder.setNegativeButton(android.R.string.no, new DeleteCancelListener(this));
		AlertDialog warning = builder
				.create();
		warning.show();
	}

}
