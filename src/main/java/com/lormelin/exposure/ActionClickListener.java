package com.lormelin.exposure;

import android.view.View;

class ActionClickListener implements View.OnClickListener
{
	final ExposureExperience activity;

	ActionClickListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public void onClick(final View v)
	{
		// Button path for submitting; the Enter key takes the same path.
		activity.saveAnxietyLevel();
	}
}
