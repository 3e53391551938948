/*
 * Exercises ExposureExperience opened from a real tap on the first task of a saved three-task
 * fear, so its title, rating and extras come from the hierarchy screen's listener. The tests check
 * the 0 to 100 anxiety input and its error, and the guard against starting without a level. They
 * also cover the countdown display and button colour, the phrase and chime on minute ticks, and
 * the confirmation before leaving above 20. The rest covers marking a task done, skip, the
 * instructions screen and timer cancellation on pause. Every opened activity is recorded so that
 * the After method can cancel its timer, which runs on its own thread.
 */
package com.lormelin.exposure;

import static com.lormelin.exposure.Screens.idle;
import static com.lormelin.exposure.Screens.latestDialog;
import static com.lormelin.exposure.Screens.message;
import static com.lormelin.exposure.Screens.next;
import static com.lormelin.exposure.Screens.prefs;
import static com.lormelin.exposure.Screens.press;
import static com.lormelin.exposure.Screens.saveFear;
import static com.lormelin.exposure.Screens.shown;
import static com.lormelin.exposure.Screens.text;
import static com.lormelin.exposure.Screens.title;
import static com.lormelin.exposure.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Message;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TimerTask;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ExposureExperienceTest {

    /** Saves a three-task fear and taps its first task, as a user does; returns that intent. */
    private static Intent firstTask() {
        // Ratings 40, 60 and 90 give task 1 the rating 40 that the exposure screen shows as
        // 40/100.
        MainActivity home = saveFear("Heights", "Balcony", "40", "Ladder", "60", "Roof", "90");
        home.findViewById(R.id.fear1ll).performClick();
        HierarchyView view = next(home, HierarchyView.class);
        view.findViewById(R.id.task1ll).performClick();
        // Returns the intent without launching it, so each caller chooses how to build the
        // activity.
        return shadowOf(view).getNextStartedActivity();
    }

    /** Activities whose countdown timers are stopped after each test. */
    private final List<ExposureExperience> opened = new ArrayList<>();

    @After
    public void stopTimers() {
        for (ExposureExperience exposure : opened) {
            // timer stays null when a test never starts the countdown.
            if (exposure.timer != null) {
                exposure.timer.cancel();
            }
        }
    }

    private ExposureExperience open() {
        ExposureExperience exposure = Screens.open(ExposureExperience.class, firstTask());
        opened.add(exposure);
        return exposure;
    }

    /**
     * Typing alone changes nothing; the check button submits the level.
     */
    private static void enter(ExposureExperience exposure, String level) {
        type(exposure, R.id.anxietyedittext, level);
        exposure.findViewById(R.id.anxietycheckbutton).performClick();
    }

    private static int background(ExposureExperience exposure) {
        // Compares the resource id the background was created from, because drawables have no
        // useful equality.
        return shadowOf(exposure.findViewById(R.id.startbutton).getBackground()).getCreatedFromResId();
    }

    /**
     * Sets the clock fields directly and runs the handler once on the test thread, so a single
     * tick can be checked without the real timer. For example, 0:58 becomes 00:59.
     */
    private static void tick(ExposureExperience exposure, int minutes, int seconds) {
        exposure.minutes = minutes;
        exposure.seconds = seconds;
        exposure.handler.handleMessage(Message.obtain());
    }

    @Test
    public void opensWithTheTaskTitleRatingAndInstructions() {
        ExposureExperience exposure = open();
        assertEquals("Balcony", exposure.getSupportActionBar().getTitle());
        assertEquals(exposure.getString(R.string.estimatedanxietylevel), text(exposure, R.id.currentanxietytextview));
        // Before any entry, the task's saved rating is shown as the estimate.
        assertEquals("40/100", shown(exposure.currentAnxietySwitcher));
        assertEquals(exposure.getString(R.string.initialinstructions), shown(exposure.instructionsSwitcher));
    }

    @Test
    public void levelsFrom0To100AreTakenByButtonOrEnterAndOthersShowTheError() {
        ExposureExperience exposure = open();
        enter(exposure, "100");
        assertEquals("100/100", shown(exposure.currentAnxietySwitcher));
        assertEquals(exposure.getString(R.string.currentanxietylevel), text(exposure, R.id.currentanxietytextview));
        // An accepted level clears the input box.
        assertEquals("", text(exposure, R.id.anxietyedittext));

        type(exposure, R.id.anxietyedittext, "0");
        View input = exposure.findViewById(R.id.anxietyedittext);
        // Enter on the input submits the level just as the check button does.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals("0/100", shown(exposure.currentAnxietySwitcher));

        // Empty, negative, above 100 and non-numeric input all give errornot0100, and the last
        // accepted level, 0, remains shown.
        for (String wrong : new String[] {"", "-1", "101", "abc"}) {
            enter(exposure, wrong);
            AlertDialog error = latestDialog();
            assertEquals(wrong, exposure.getString(R.string.errornot0100), message(error));
            press(error, DialogInterface.BUTTON_NEUTRAL);
            assertFalse(wrong, error.isShowing());
            assertEquals(wrong, "0/100", shown(exposure.currentAnxietySwitcher));
        }
    }

    @Test
    public void startWithoutALevelShowsTheErrorAndStartsNothing() {
        ExposureExperience exposure = open();
        exposure.findViewById(R.id.startbutton).performClick();
        AlertDialog error = latestDialog();
        assertEquals(exposure.getString(R.string.pleaseupdateanxiety), message(error));
        press(error, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(error.isShowing());
        assertNull(exposure.timer);
        assertEquals(View.VISIBLE, exposure.findViewById(R.id.skipbutton).getVisibility());
    }

    @Test
    public void startCountsDownAndTheButtonTurnsTealAtTwentyOrBelow() throws Exception {
        ExposureExperience exposure = open();
        List<String> phrases = Arrays.asList(exposure.getResources().getStringArray(R.array.encouragingphrases));
        enter(exposure, "50");
        exposure.findViewById(R.id.startbutton).performClick();
        Button main = exposure.findViewById(R.id.startbutton);
        // Once started, skip hides and the start button turns into Done with the disabled
        // background while the level is 50.
        assertEquals(View.GONE, exposure.findViewById(R.id.skipbutton).getVisibility());
        assertEquals(exposure.getString(R.string.done), main.getText().toString());
        assertEquals(R.drawable.disabledbutton, background(exposure));
        assertTrue(phrases.contains(shown(exposure.instructionsSwitcher)));

        // The timer's first tick comes at once, from its own thread, and one follows every second.
        long deadline = System.currentTimeMillis() + 5000;
        // Waits up to five seconds for the first real tick, idling the main looper on each pass so
        // that posted handler messages run.
        while (exposure.seconds == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
            idle();
        }
        // Cancels the timer, lets any tick in flight land, then drops queued messages, so seconds
        // can no longer change behind the test.
        exposure.timer.cancel();
        Thread.sleep(50);
        exposure.handler.removeMessages(1);
        int seconds = exposure.seconds;
        assertTrue(seconds >= 1);
        // Two-digit minutes and seconds; 3 seconds, for example, shows 00:03.
        assertEquals(String.format("00:%02d", seconds), text(exposure, R.id.timertextview));
        // One manual tick advances the display by exactly one second.
        exposure.handler.handleMessage(Message.obtain());
        assertEquals(String.format("00:%02d", seconds + 1), text(exposure, R.id.timertextview));

        // The colour follows the current level: 20 turns the button teal and 21 returns it to
        // disabled, so 20 itself counts as low.
        enter(exposure, "20");
        assertEquals(R.drawable.tealbutton, background(exposure));
        enter(exposure, "21");
        assertEquals(R.drawable.disabledbutton, background(exposure));
    }

    @Test
    public void ticksCarryIntoMinutesShowAPhraseEveryThirdMinuteAndChimeEveryFifth() {
        ExposureExperience exposure = open();
        List<String> phrases = Arrays.asList(exposure.getResources().getStringArray(R.array.encouragingphrases));
        // Registers media info for the chime resource so that the shadow player can prepare and
        // play it.
        ShadowMediaPlayer.addMediaInfo(
                DataSource.toDataSource("android.resource://com.lormelin.exposure/" + R.raw.low_power),
                new ShadowMediaPlayer.MediaInfo(100, 0));
        MediaPlayer[] chime = new MediaPlayer[1];
        // Captures any player created, so a null entry means no chime was made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> chime[0] = player);

        // A marker text shows whether a tick replaced the instructions with a phrase.
        exposure.instructionsSwitcher.setText("keep going");
        tick(exposure, 0, 58);
        assertEquals("00:59", text(exposure, R.id.timertextview));
        // 0:59 rolls over to 1:00; minute 1 brings neither a phrase nor a chime.
        tick(exposure, 0, 59);
        assertEquals("01:00", text(exposure, R.id.timertextview));
        assertEquals("keep going", shown(exposure.instructionsSwitcher));
        assertNull(chime[0]);

        // Minute 3 is a multiple of 3, so a phrase appears, but it is not a multiple of 5, so
        // there is no chime.
        tick(exposure, 2, 59);
        assertEquals("03:00", text(exposure, R.id.timertextview));
        assertTrue(phrases.contains(shown(exposure.instructionsSwitcher)));
        assertNull(chime[0]);

        exposure.instructionsSwitcher.setText("keep going");
        // Minute 5 chimes but keeps the marker, because 5 is not a multiple of 3.
        tick(exposure, 4, 59);
        assertEquals("05:00", text(exposure, R.id.timertextview));
        assertNotNull(chime[0]);
        assertTrue(chime[0].isPlaying());
        assertEquals("keep going", shown(exposure.instructionsSwitcher));

        // Minute 15 is a multiple of 3 and so shows a phrase.
        tick(exposure, 14, 59);
        assertEquals("15:00", text(exposure, R.id.timertextview));
        assertTrue(phrases.contains(shown(exposure.instructionsSwitcher)));
    }

    @Test
    public void doneOrUpAboveTwentyAskFirstAndOtherwiseLeave() {
        ExposureExperience exposure = open();
        enter(exposure, "50");
        exposure.findViewById(R.id.startbutton).performClick();
        // The first press starts the countdown; the second is Done while the level is 50, which
        // asks for confirmation.
        exposure.findViewById(R.id.startbutton).performClick();
        AlertDialog confirm = latestDialog();
        assertEquals(exposure.getString(R.string.areyousure), title(confirm));
        assertEquals(exposure.getString(R.string.pleasedontstop), message(confirm));
        // The negative button keeps the exposure running and marks nothing done.
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(confirm.isShowing());
        assertFalse(exposure.isFinishing());
        assertFalse(prefs().getBoolean("fear1bool1", false));

        // Up asks the same question. Only the positive button finishes the activity, and even then
        // no task is marked done.
        shadowOf(exposure).clickMenuItem(android.R.id.home);
        confirm = latestDialog();
        assertEquals(exposure.getString(R.string.pleasedontstop), message(confirm));
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(exposure.isFinishing());
        shadowOf(exposure).clickMenuItem(android.R.id.home);
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(exposure.isFinishing());
        assertFalse(prefs().getBoolean("fear1bool1", false));

        // At level 20, Up leaves without asking, even though the countdown was never started.
        ExposureExperience calm = open();
        enter(calm, "20");
        shadowOf(calm).clickMenuItem(android.R.id.home);
        assertTrue(calm.isFinishing());
    }

    @Test
    public void doneAtTwentyOrBelowMarksTheTaskAndRecountsTheFear() {
        ExposureExperience exposure = open();
        // fear1done is never set here, so reaching 2 shows the count is rebuilt from the flags,
        // task 3 plus task 1, rather than incremented.
        prefs().edit().putBoolean("fear1bool3", true).commit();
        enter(exposure, "60");
        exposure.findViewById(R.id.startbutton).performClick();
        enter(exposure, "15");
        // The level dropped to 15 after starting, so Done marks the task without asking.
        exposure.findViewById(R.id.startbutton).performClick();
        assertTrue(prefs().getBoolean("fear1bool1", false));
        assertEquals(2, prefs().getInt("fear1done", 0));

        MainActivity home = next(exposure, MainActivity.class);
        assertEquals("2/3", text(home, R.id.fear1progresstextview));
        home.findViewById(R.id.fear1ll).performClick();
        HierarchyView view = next(home, HierarchyView.class);
        ImageView star = view.findViewById(R.id.task1imageview);
        // The hierarchy now shows a filled star for task 1.
        assertEquals(R.drawable.filledstar, shadowOf(star.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void skipBeforeStartingMarksTheTaskDone() {
        ExposureExperience exposure = open();
        // Skip before starting still marks the task done and returns home, showing 1/3.
        exposure.findViewById(R.id.skipbutton).performClick();
        assertTrue(prefs().getBoolean("fear1bool1", false));
        assertEquals(1, prefs().getInt("fear1done", 0));
        assertEquals("1/3", text(next(exposure, MainActivity.class), R.id.fear1progresstextview));
    }

    @Test
    public void instructionsItemOpensInstructionsWhoseUpGoesBack() {
        ExposureExperience exposure = open();
        shadowOf(exposure).clickMenuItem(R.id.exposureinstructionsbutton);
        ExposureInstructions instructions = next(exposure, ExposureInstructions.class);
        ActionBar bar = instructions.getSupportActionBar();
        // Up is enabled on the instructions screen, and pressing it finishes that screen.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        shadowOf(instructions).clickMenuItem(android.R.id.home);
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void leavingTheScreenCancelsTheTimer() {
        ActivityController<ExposureExperience> controller =
                Robolectric.buildActivity(ExposureExperience.class, firstTask()).setup();
        ExposureExperience exposure = controller.get();
        opened.add(exposure);
        enter(exposure, "50");
        exposure.findViewById(R.id.startbutton).performClick();
        // Pausing alone must cancel the timer; the activity is neither stopped nor destroyed
        // before the check.
        controller.pause();
        try {
            exposure.timer.schedule(new TimerTask() {
                @Override
                public void run() {
                }
            }, 0);
            fail("the timer still runs");
        } catch (IllegalStateException cancelled) {
            // Timer.schedule refuses a cancelled timer.
        }
    }
}
