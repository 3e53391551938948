/*
 * Handles submitting on the SelectFear screen: an empty fear name raises an error alert, and any
 * other name starts CreateHierarchy with the typed text under "title".
 */
package com.lormelin.exposure;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;

class FearNameSubmitListener implements View.OnClickListener {

	FearNameSubmitListener(SelectFear selectFear) {
		this.selectFear = selectFear;
	}

	final SelectFear selectFear;

	@Override
	public void onClick(View v) {
		// Only the exact empty string counts as empty, so a name made only of spaces passes
		// through to CreateHierarchy.
		if (selectFear.fearNameEdit.getText().toString().equals("")) {
			AlertDialog.Builder builder = new AlertDialog.Builder(selectFear);
			AlertDialog warning = builder.create();
			warning.setTitle(selectFear.getString(R.string.error));
			warning.setMessage(selectFear.getString(R.string.pleaseenterfear));
			// The neutral OK button gets ErrorDismissListener, which just closes the alert.
			warning.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new ErrorDismissListener(
					this));
			warning.show();
		} else {
			Intent intent = new Intent(selectFear, CreateHierarchy.class);
			intent.putExtra("title", selectFear.fearNameEdit.getText().toString());
			selectFear.startActivity(intent);
		}
	}

}
