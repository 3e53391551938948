/*
 * Runs on the Timer's thread and only posts message 1 to activity.handler, leaving all view
 * updates to that handler.
 */
package com.lormelin.exposure;

import java.util.TimerTask;

class TickTask extends TimerTask
{
	final ExposureExperience activity;

	TickTask(final ExposureExperience inActivity)
	{
		super();
		activity = inActivity;
	}

	@Override
	public void run()
	{
		activity.handler.obtainMessage(1).sendToTarget();
	}
}
