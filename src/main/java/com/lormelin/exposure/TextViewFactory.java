/*
 * Supplies the TextViews a ViewSwitcher alternates between: each makeView call builds a fresh,
 * vertically centred TextView that fills its FrameLayout parent.
 */
package com.lormelin.exposure;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

class TextViewFactory implements ViewSwitcher.ViewFactory
{
	final ExposureExperience activity;

	TextViewFactory(final ExposureExperience inActivity)
	{
		activity = inActivity;
	}

	@Override
	public View makeView()
	{
		// create a TextView
		final TextView t = new TextView(activity);
		// A bare size is in sp units, so the text follows the user's font-scale setting.
		t.setTextSize(16);
		t.setGravity(Gravity.CENTER_VERTICAL);
		// set the ViewSwitcher property
		t.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

		// return the TextView
		return t;
	}

}
