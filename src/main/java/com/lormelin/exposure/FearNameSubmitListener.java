package com.lormelin.exposure;

import android.content.Intent;
import android.support.v7.a.s;
import android.support.v7.a.t;
import android.view.View;

class FearNameSubmitListener implements View.OnClickListener {

	FearNameSubmitListener(SelectFear selectFear) {
		this.selectFear = selectFear;
	}

	final SelectFear selectFear;

	@Override
	public void onClick(View v) {
		// Only an exactly empty name is rejected. Spaces-only text still goes on to
		// CreateHierarchy as the title.
		if (selectFear.fearEdit.getText().toString().equals("")) {
			t builder = new t(selectFear);
			s warning = builder.b();
			warning.setTitle(selectFear.getString(R.string.error));
			warning.a(selectFear.getString(R.string.pleaseenterfear));
			warning.a(-3, "OK", new ErrorDismissListener(
					this));
			warning.show();
		} else {
			// CreateHierarchy receives only the typed name, under the "title" key.
			Intent intent = new Intent(selectFear, CreateHierarchy.class);
			intent.putExtra("title", selectFear.fearEdit.getText().toString());
			selectFear.startActivity(intent);
		}
	}

}
