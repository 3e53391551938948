/*
 * Relays each click from its view to the activity's saveAnxietyLevel, adding no checks of its own.
 */
package com.lormelin.exposure;

import android.view.View;

class AnxietyCheckClickListener implements View.OnClickListener
{
	final ExposureExperience activity;

	AnxietyCheckClickListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public void onClick(final View v)
	{
		activity.saveAnxietyLevel();
	}
}
