package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class HierarchyFear10Listener implements View.OnClickListener {

	final MainActivity activity;

	HierarchyFear10Listener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, HierarchyView.class);
		// Sends fear 10 as an int under "fear", the same key the task listeners use.
		intent.putExtra("fear", 10);
		activity.startActivity(intent);
	}

}
