/*
 * Saves the anxiety level when Enter is pressed, matching the click path of
 * AnxietyCheckClickListener.
 */
package com.lormelin.exposure;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener
{
	final ExposureExperience activity;

	EnterKeyListener(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public boolean onKey(final View v, final int keyCode, final KeyEvent event)
	{
		// Checking ACTION_DOWN makes one press save once, not again on key up; other keys return
		// false so the view still handles them.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
		{
			activity.saveAnxietyLevel();

			return true;
		}
		return false;
	}
}
