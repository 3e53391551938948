/*
 * Supplies the views a ViewSwitcher rotates between: each makeView call creates a fresh TextView
 * in the ExposureExperience activity.
 */
package com.lormelin.exposure;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

class ExperienceTextViewFactory implements ViewSwitcher.ViewFactory {

	final ExposureExperience experience;

	ExperienceTextViewFactory(ExposureExperience experience) {
		this.experience = experience;
	}

	@Override
	public View makeView() {
		TextView textView = new TextView(experience);
		// The single-argument setTextSize takes scaled pixels, so this is 24 sp.
		textView.setTextSize(24);
		return textView;
	}

}
