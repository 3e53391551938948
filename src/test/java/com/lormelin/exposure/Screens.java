package com.lormelin.exposure;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Test helper: follows the app from screen to screen and reads what it shows. */
final class Screens {

    /** The home screen's fear rows, and the task rows that CreateHierarchy and Edit share. */
    static final int[] FEAR_ROWS = {R.id.fear1ll, R.id.fear2ll, R.id.fear3ll, R.id.fear4ll,
            R.id.fear5ll, R.id.fear6ll, R.id.fear7ll, R.id.fear8ll, R.id.fear9ll, R.id.fear10ll};
    static final int[] LIST_ROWS = {R.id.list1ll, R.id.list2ll, R.id.list3ll, R.id.list4ll,
            R.id.list5ll, R.id.list6ll, R.id.list7ll, R.id.list8ll, R.id.list9ll, R.id.list10ll};

    private Screens() {
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /** Asserts that {@code from} started {@code type} last and opens that screen as the app would. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latestDialog() {
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    static String title(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString();
    }

    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The text a TextSwitcher set last. Robolectric's ViewAnimator shadow counts the shown child on
     * its own and leaves the switcher's index at 0, so every setText lands in getNextView().
     */
    static String shown(TextSwitcher switcher) {
        return ((TextView) switcher.getNextView()).getText().toString();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Saves a fear the way a user does: names it on CreateHierarchy, fills one row per
     * task/rating pair and presses save. Returns the home screen that the save opens.
     */
    static MainActivity saveFear(String name, String... tasksAndRatings) {
        prefs().edit().putBoolean("previouslystarted", true).commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateHierarchy.class);
        intent.putExtra("title", name);
        CreateHierarchy create = open(CreateHierarchy.class, intent);
        int[] situations = {R.id.list1situation, R.id.list2situation, R.id.list3situation,
                R.id.list4situation, R.id.list5situation, R.id.list6situation, R.id.list7situation,
                R.id.list8situation, R.id.list9situation, R.id.list10situation};
        int[] ratings = {R.id.list1anxiety, R.id.list2anxiety, R.id.list3anxiety, R.id.list4anxiety,
                R.id.list5anxiety, R.id.list6anxiety, R.id.list7anxiety, R.id.list8anxiety,
                R.id.list9anxiety, R.id.list10anxiety};
        for (int row = 0; row < tasksAndRatings.length / 2; row++) {
            type(create, situations[row], tasksAndRatings[2 * row]);
            type(create, ratings[row], tasksAndRatings[2 * row + 1]);
        }
        shadowOf(create).clickMenuItem(R.id.createhierarchysavebutton);
        return next(create, MainActivity.class);
    }
}
