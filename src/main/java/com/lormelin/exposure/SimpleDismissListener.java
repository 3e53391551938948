/*
 * Dismisses the dialog on any button press, the same behaviour as DialogDismissListener; the
 * activity field is unused.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class SimpleDismissListener implements DialogInterface.OnClickListener
{
	final ExposureExperience activity;

	SimpleDismissListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}
	
	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		dialog.dismiss();
	}
}
