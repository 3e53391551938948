/*
 * Processes one timer tick per message. Each tick advances the activity's seconds and minutes
 * counters and writes them as MM:SS into timerText. On some whole-minute marks it also prompts the
 * anxiety field or swaps in a new instruction phrase.
 */
package com.lormelin.exposure;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;

import java.util.Random;

class TickHandler extends Handler
{
	final ExposureExperience activity;

	TickHandler(final ExposureExperience inActivity)
	{
		super();
		activity = inActivity;
	}

	@Override
	public void handleMessage(final Message msg)
	{
		// Seconds roll over from 59 to 0 as minutes increase; minutes have no upper bound, so past
		// 99 the display grows to three digits.
		if (activity.seconds == 59)
		{
			activity.minutes++;
			activity.seconds = 0;
		} else
		{
			activity.seconds++;
		}

		// Pads values under 10 with a zero, so 5 minutes 7 seconds shows as 05:07.
		String seconds = (activity.seconds < 10) ? "0" + Integer.toString(activity.seconds) : Integer.toString(activity.seconds);
		String minutes = (activity.minutes < 10) ? "0" + Integer.toString(activity.minutes) : Integer.toString(activity.minutes);

		String timerText = minutes + ":" + seconds;

		activity.timerText.setText(timerText);

		// At every fifth minute (05:00, 10:00 and so on), the soft keyboard is offered for the
		// anxiety field and a chime plays.
		if (activity.minutes % 5 == 0 && activity.seconds == 0)
		{
			InputMethodManager inputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			inputManager.showSoftInput(activity.anxietyEditText, InputMethodManager.SHOW_IMPLICIT);

			MediaPlayer chime = MediaPlayer.create(activity, R.raw.low_power);
			// Each chime frees its player once it has played.
			chime.setOnCompletionListener(MediaPlayer::release);
			chime.start();
		}

		// At every third minute a random phrase replaces the instructions; at 15:00, both this and
		// the chime block fire on the same tick.
		if (activity.minutes % 3 == 0 && activity.seconds == 0)
		{
			Random rand = new Random();
			// nextInt throws if encouragingPhrases is empty.
			int n = rand.nextInt(activity.encouragingPhrases.length);

			String encouragingQuote = activity.encouragingPhrases[n];
			activity.instructionsSwitcher.setText(encouragingQuote);
		}

	}
}
