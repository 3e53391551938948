/*
 * Routes any dialog button press to the activity's onBackPressed; the dialog and which-button
 * arguments are ignored.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class BackPressClickListener implements DialogInterface.OnClickListener
{
	final ExposureExperience activity;

	BackPressClickListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		activity.onBackPressed();
	}
}
