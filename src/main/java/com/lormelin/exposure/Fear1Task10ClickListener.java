/*
 * Opens ExposureExperience for fear 1, task 10, carrying the title and rating supplied by
 * HierarchyView as intent extras.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class Fear1Task10ClickListener implements View.OnClickListener
{
	final HierarchyView view;
	final String title;
	final String rating;

	Fear1Task10ClickListener(final HierarchyView inActivity, final String inTitle, final String inRating)
	{
		view = inActivity;
		title = inTitle;
		rating = inRating;
	}

	@Override
	public void onClick(final View v)
	{
		final Intent exposure = new Intent(view, ExposureExperience.class);
		exposure.putExtra("title", title);
		exposure.putExtra("rating", rating);
		// The key string encodes the same pair as the integer extras: "fear1bool10" goes with fear
		// 1 and task 10.
		exposure.putExtra("boolean", "fear1bool10");
		exposure.putExtra("fear", 1);
		exposure.putExtra("task", 10);
		view.startActivity(exposure);
	}
}
