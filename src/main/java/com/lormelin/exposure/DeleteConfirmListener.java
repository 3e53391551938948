package com.lormelin.exposure;

import android.support.v7.a.s;
import android.support.v7.a.t;
import android.view.View;

class DeleteConfirmListener implements View.OnClickListener {

	final Edit edit;
	
	DeleteConfirmListener(Edit edit) {
		this.edit = edit;
	}

	@Override
	public void onClick(View v) {
		t builder = new t(edit);
		builder.a(
				edit.getString(R.string.deletequestion));
		builder.b(edit.getString(R.string.areyousuredelete));
		// Only the yes button reaches Edit.deleteFear, through DeleteConfirmOkListener. The no
		// button only dismisses the dialog.
		builder.a(android.R.string.yes, new DeleteConfirmOkListener(this));
		builder.b(android.R.string.no, new DeleteCancelListener(this));
		s warning = builder
				.b();
		warning.show();
	}

}
