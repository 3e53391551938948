/*
 * Cancel button of the exit confirmation built by ExitClickListener; it only dismisses the dialog
 * and leaves the outer listener unused.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class ExitCancelListener implements DialogInterface.OnClickListener
{
	final ExitClickListener outer;

	ExitCancelListener(final ExitClickListener inOuter)
	{
		outer = inOuter;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		dialog.dismiss();
	}
}
