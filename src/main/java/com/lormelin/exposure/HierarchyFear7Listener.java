package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class HierarchyFear7Listener implements View.OnClickListener {

	final MainActivity activity;

	HierarchyFear7Listener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, HierarchyView.class);
		// Sends fear 7 as an int under "fear", the same key the task listeners use.
		intent.putExtra("fear", 7);
		activity.startActivity(intent);
	}

}
