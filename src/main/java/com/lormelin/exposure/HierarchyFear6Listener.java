package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class HierarchyFear6Listener implements View.OnClickListener {

	final MainActivity activity;

	HierarchyFear6Listener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, HierarchyView.class);
		// Sends fear 6 as an int under "fear", the same key the task listeners use.
		intent.putExtra("fear", 6);
		activity.startActivity(intent);
	}

}
