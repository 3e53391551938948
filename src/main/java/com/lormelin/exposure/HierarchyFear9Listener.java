package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class HierarchyFear9Listener implements View.OnClickListener {

	final MainActivity activity;

	HierarchyFear9Listener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, HierarchyView.class);
		// Sends fear 9 as an int under "fear", the same key the task listeners use.
		intent.putExtra("fear", 9);
		activity.startActivity(intent);
	}

}
