/*
 * Click handler held by MainActivity that starts the SelectFear screen with no extras, using that
 * activity as context.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class OpenSelectFearListener implements View.OnClickListener {

	final MainActivity activity;

	OpenSelectFearListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SelectFear.class);
		activity.startActivity(intent);
	}

}
