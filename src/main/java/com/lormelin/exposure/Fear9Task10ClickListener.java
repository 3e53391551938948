/*
 * Opens ExposureExperience for task 10 of fear 9 from HierarchyView, forwarding the title and
 * rating strings fixed at construction together with the fear and task numbers.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class Fear9Task10ClickListener implements View.OnClickListener {
	final HierarchyView hierarchyView;

	Fear9Task10ClickListener(HierarchyView hierarchyView,
			String title2, String rating2) {
		this.hierarchyView = hierarchyView;
		title = title2;
		rating = rating2;
	}

	final String title;
	final String rating;

	public void onClick(View arg0) {
		Intent exposureExperienceIntent = new Intent(hierarchyView,
				ExposureExperience.class);
		exposureExperienceIntent.putExtra("title", title);
		exposureExperienceIntent.putExtra("rating", rating);
		// The "boolean" extra carries a String, not a boolean; its text "fear9bool10" names the
		// same fear and task as the ints sent next.
		exposureExperienceIntent.putExtra("boolean", "fear9bool10");
		exposureExperienceIntent.putExtra("fear", 9);
		exposureExperienceIntent.putExtra("task", 10);
		hierarchyView.startActivity(exposureExperienceIntent);
	}

}
