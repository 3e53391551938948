/*
 * Handles the OK button of the empty-name error alert raised by FearNameSubmitListener; clicking
 * it only dismisses that alert and leaves the entry screen as it was.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class ErrorDismissListener implements	DialogInterface.OnClickListener {
	ErrorDismissListener(FearNameSubmitListener submitListener) {
		this.submitListener = submitListener;
	}

	final FearNameSubmitListener submitListener;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
