/*
 * Click handler on the Intro screen that starts MainActivity, with the Intro activity serving as
 * both intent context and starter.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.view.View;

class IntroToMainListener implements View.OnClickListener {
	
	IntroToMainListener(Intro intro) {
		this.intro = intro;
	}

	final Intro intro;

	@Override
	public void onClick(View v) {
		Intent goToMain = new Intent(intro, MainActivity.class);
		intro.startActivity(goToMain);
	}

}
