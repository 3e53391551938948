/*
 * Opens ExposureExperience for task 1 of fear 10 from HierarchyView, forwarding the title and
 * rating strings fixed at construction together with the fear and task numbers.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class Fear10Task1ClickListener implements View.OnClickListener {
	final HierarchyView hierarchyView;

	Fear10Task1ClickListener(HierarchyView hierarchyView,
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
		// The "boolean" extra carries a String, not a boolean; its text "fear10bool1" names the
		// same fear and task as the ints sent next.
		exposureExperienceIntent.putExtra("boolean", "fear10bool1");
		exposureExperienceIntent.putExtra("fear", 10);
		exposureExperienceIntent.putExtra("task", 1);
		hierarchyView.startActivity(exposureExperienceIntent);
	}

}
