package com.lormelin.exposure;

import android.content.DialogInterface;

class UpdateDialogDismissListener implements DialogInterface.OnClickListener
{
	final UpdateClickListener outer;

	UpdateDialogDismissListener(final UpdateClickListener inOuter)
	{
		outer = inOuter;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		// Closes the error dialog; the exposure stays unstarted.
		dialog.dismiss();
	}
}
