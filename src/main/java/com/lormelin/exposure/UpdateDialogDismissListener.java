/*
 * OK button of StartClickListener's missing-anxiety error dialog; it only dismisses the dialog and
 * does not read its outer listener.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;

class UpdateDialogDismissListener implements DialogInterface.OnClickListener
{
	final StartClickListener outer;

	UpdateDialogDismissListener(final StartClickListener inOuter)
	{
		outer = inOuter;
	}

	@Override
	public void onClick(final DialogInterface dialog, final int which)
	{
		dialog.dismiss();
	}
}
