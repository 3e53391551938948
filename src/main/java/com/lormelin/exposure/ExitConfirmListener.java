package com.lormelin.exposure;

import android.content.DialogInterface;

class ExitConfirmListener implements DialogInterface.OnClickListener
{
	final ExitClickListener outer;

	ExitConfirmListener(final ExitClickListener inOuter)
	{
		outer = inOuter;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		// A confirmed stop takes the back-press path, not saveFearResult.
		outer.activity.onBackPressed();
	}
}
