/*
 * Handles the exit button of an exposure session by reading the activity's anxietyLevel. Above 20
 * it shows a confirmation dialog whose Stop button goes to ExitConfirmListener and whose Cancel
 * button goes to ExitCancelListener. Otherwise it saves the fear result and opens MainActivity at
 * once. A level of exactly 20 takes this direct path, because the test is strictly greater than.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

class ExitClickListener implements View.OnClickListener
{
	final ExposureExperience activity;

	ExitClickListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public void onClick(final View v)
	{
		// ask for confirmation once the anxiety level is past 20
		if (activity.anxietyLevel > 20)
		{
			// alert of risks
			final android.support.v7.app.AlertDialog alert = new android.support.v7.app.AlertDialog.Builder(activity).create();
			alert.setTitle(activity.getString(R.string.areyousure));
			alert.setMessage(activity.getString(R.string.pleasedontstop));
			// Stop hands the exit to ExitConfirmListener, which calls onBackPressed rather than
			// saving the fear result.
			alert.setButton(DialogInterface.BUTTON_POSITIVE, activity.getString(R.string.stop), new ExitConfirmListener(this));
			alert.setButton(DialogInterface.BUTTON_NEGATIVE, activity.getString(R.string.cancel), new ExitCancelListener(this));
			alert.show();
		} else
		{
			// go home
			activity.saveFearResult();
			final Intent start = new Intent(activity, MainActivity.class);
			activity.startActivity(start);
		}
	}
}
