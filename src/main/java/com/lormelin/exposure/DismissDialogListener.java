package com.lormelin.exposure;

import android.content.DialogInterface;

/**
 * Closes the half-filled-row error dialog raised by CreateHierarchy.validateInputs and takes no
 * other action.
 */
class DismissDialogListener implements DialogInterface.OnClickListener {
	DismissDialogListener(CreateHierarchy createHierarchy) {
		this.createHierarchy = createHierarchy;
	}

	final CreateHierarchy createHierarchy;

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}

}
