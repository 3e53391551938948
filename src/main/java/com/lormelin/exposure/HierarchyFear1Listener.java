package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class HierarchyFear1Listener implements View.OnClickListener {

	final MainActivity activity;

	HierarchyFear1Listener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, HierarchyView.class);
		// Sends fear 1 as an int under "fear", the same key the task listeners use.
		intent.putExtra("fear", 1);
		activity.startActivity(intent);
	}

}
