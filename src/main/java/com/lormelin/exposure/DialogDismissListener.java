/*
 * Dismisses the dialog whose button was pressed; the stored activity is kept but not read by
 * onClick.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener
{
	final ExposureExperience activity;

	DialogDismissListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		dialog.dismiss();
	}
}
