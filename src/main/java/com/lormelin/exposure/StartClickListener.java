/*
 * Starts the countdown only when the activity's hasAnxietyLevel is set. Otherwise it shows an
 * error dialog asking for an anxiety update. The dialog has a single OK button that just dismisses
 * it through UpdateDialogDismissListener.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;
import android.view.View;

class StartClickListener implements View.OnClickListener
{
	final ExposureExperience activity;

	StartClickListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public void onClick(final View arg0)
	{
		if (activity.hasAnxietyLevel)
		{
			activity.startCountdown();
		} else
		{
			final android.support.v7.app.AlertDialog alert = new android.support.v7.app.AlertDialog.Builder(activity).create();
			alert.setTitle(activity.getString(R.string.error));
			alert.setMessage(activity.getString(R.string.pleaseupdateanxiety));
			alert.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new UpdateDialogDismissListener(this));
			alert.show();
		}
	}
}
