/*
 * Saves the fear result and returns to MainActivity with no anxiety check or confirmation, unlike
 * ExitClickListener above a level of 20.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class SkipClickListener implements View.OnClickListener
{
	final ExposureExperience activity;

	SkipClickListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public void onClick(final View v)
	{
		activity.saveFearResult();
		final Intent start = new Intent(activity, MainActivity.class);
		activity.startActivity(start);
	}
}
