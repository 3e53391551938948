/*
 * Drives Edit through the real screens. A fear saved with saveFear is opened from its home row,
 * then through its hierarchy's edit menu item. Each test then checks the stored preferences or the
 * home screen that follows a save or delete. Fear data lives in keys such as fear1name,
 * fear1taskN, fear1ratingN, fear1boolN, fear1number, fear1done and fearnumber, and some tests seed
 * done flags with commit before opening Edit. The cases cover loading and saving with added rows,
 * validation errors that save nothing, flag resets and row compaction, and deletion with its
 * confirmation.
 */
package com.lormelin.exposure;

import static com.lormelin.exposure.Screens.FEAR_ROWS;
import static com.lormelin.exposure.Screens.LIST_ROWS;
import static com.lormelin.exposure.Screens.latestDialog;
import static com.lormelin.exposure.Screens.message;
import static com.lormelin.exposure.Screens.next;
import static com.lormelin.exposure.Screens.prefs;
import static com.lormelin.exposure.Screens.press;
import static com.lormelin.exposure.Screens.saveFear;
import static com.lormelin.exposure.Screens.text;
import static com.lormelin.exposure.Screens.title;
import static com.lormelin.exposure.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditTest {

    /** Opens Edit for fear {@code fear} from the home screen through its hierarchy's edit item. */
    private static Edit edit(MainActivity home, int fear) {
        // FEAR_ROWS is zero-based, so fear n taps FEAR_ROWS[n - 1].
        home.findViewById(FEAR_ROWS[fear - 1]).performClick();
        HierarchyView view = next(home, HierarchyView.class);
        // The edit entry is a menu item on HierarchyView, not a view, so it needs clickMenuItem
        // rather than performClick.
        shadowOf(view).clickMenuItem(R.id.editfearbutton);
        return next(view, Edit.class);
    }

    private static void save(Edit edit) {
        // Save is also a menu item; its outcome is read from preferences, dialogs or the next
        // started activity.
        shadowOf(edit).clickMenuItem(R.id.editsavebutton);
    }

    @Test
    public void editOpensTheSavedFearAndSavesItsChanges() {
        // Seven situation and rating pairs after the name fill rows 1 to 7 of the ten rows that
        // Edit offers.
        MainActivity home = saveFear("Heights", "Balcony", "40", "Ladder", "50", "Roof", "60",
                "Bridge", "65", "Tower", "70", "Cliff", "80", "Plane", "90");
        Edit edit = edit(home, 1);
        assertEquals("Heights", text(edit, R.id.fearedittext));
        assertEquals("Balcony", text(edit, R.id.list1situation));
        assertEquals("90", text(edit, R.id.list7anxiety));
        // Only rows holding saved tasks are shown: indexes 0 to 6 visible, 7 to 9 gone.
        for (int row = 0; row < 10; row++) {
            assertEquals(row < 7 ? View.VISIBLE : View.GONE, edit.findViewById(LIST_ROWS[row]).getVisibility());
        }
        View addRow = edit.findViewById(R.id.editaddnew);
        // Each tap on the add item reveals exactly the next hidden row. After the tenth row the
        // add item hides itself, so an eleventh row can never be asked for.
        for (int row = 7; row < 10; row++) {
            assertEquals(View.VISIBLE, addRow.getVisibility());
            addRow.performClick();
            assertEquals(View.VISIBLE, edit.findViewById(LIST_ROWS[row]).getVisibility());
        }
        assertEquals(View.GONE, addRow.getVisibility());

        type(edit, R.id.fearedittext, "Tall places");
        type(edit, R.id.list8situation, "Skydive");
        type(edit, R.id.list8anxiety, "100");
        save(edit);
        MainActivity after = next(edit, MainActivity.class);
        assertEquals("Tall places", text(after, R.id.fear1titletextview));
        // No task was done, and the added eighth row counts toward the total, giving 0/8.
        assertEquals("0/8", text(after, R.id.fear1progresstextview));

        // Up on Edit finishes it; only finishing is checked, not where navigation leads.
        shadowOf(edit).clickMenuItem(android.R.id.home);
        assertTrue(edit.isFinishing());
    }

    @Test
    public void anEmptyNameOrAHalfFilledRowShowsItsErrorAndSavesNothing() {
        // One task is saved, yet five rows are visible on opening, so Edit shows at least five
        // rows even for a short list.
        MainActivity home = saveFear("Heights", "Balcony", "40");
        Edit edit = edit(home, 1);
        for (int row = 0; row < 5; row++) {
            assertEquals(View.VISIBLE, edit.findViewById(LIST_ROWS[row]).getVisibility());
        }
        assertEquals(View.GONE, edit.findViewById(LIST_ROWS[5]).getVisibility());

        // An empty fear name is checked before the rows; the neutral button only closes the error.
        type(edit, R.id.fearedittext, "");
        save(edit);
        AlertDialog error = latestDialog();
        assertEquals(edit.getString(R.string.pleaseenterfear), message(error));
        press(error, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(error.isShowing());

        type(edit, R.id.fearedittext, "Tall places");
        // A situation without a rating, and later a rating without a situation, both give the same
        // oneisempty error.
        type(edit, R.id.list2situation, "Ladder");
        save(edit);
        error = latestDialog();
        assertEquals(edit.getString(R.string.oneisempty), message(error));
        press(error, DialogInterface.BUTTON_NEUTRAL);

        type(edit, R.id.list2situation, "");
        type(edit, R.id.list2anxiety, "50");
        save(edit);
        assertEquals(edit.getString(R.string.oneisempty), message(latestDialog()));

        // Three failed saves start no activity and leave the stored name and the empty second task
        // as they were.
        assertNull(shadowOf(edit).getNextStartedActivity());
        assertEquals("Heights", prefs().getString("fear1name", null));
        assertEquals("", prefs().getString("fear1task2", null));
    }

    @Test
    public void aChangedDoneTaskLosesItsFlagAndAnEmptiedTaskPullsUpTheRowsBelow() {
        // Four tasks are saved, then tasks 1 and 3 are flagged done and fear1done set to 2 before
        // editing.
        MainActivity home = saveFear("Heights", "Balcony", "40", "Ladder", "50", "Roof", "60", "Plane", "90");
        prefs().edit().putBoolean("fear1bool1", true).putBoolean("fear1bool3", true)
                .putInt("fear1done", 2).commit();
        Edit edit = edit(home, 1);
        type(edit, R.id.list1situation, "Low balcony");
        type(edit, R.id.list2situation, "");
        type(edit, R.id.list2anxiety, "");
        save(edit);

        SharedPreferences prefs = prefs();
        // Balcony was changed to Low balcony, so its done flag clears. Ladder was emptied, so Roof
        // and Plane shift up to slots 2 and 3 and carry their own flags: true for Roof, false for
        // Plane. That leaves 3 tasks with 1 done, hence 1/3 on the home screen.
        assertEquals(1, prefs.getInt("fear1done", -1));
        assertEquals(3, prefs.getInt("fear1number", -1));
        assertEquals("Low balcony", prefs.getString("fear1task1", null));
        assertFalse(prefs.getBoolean("fear1bool1", true));
        assertEquals("Roof", prefs.getString("fear1task2", null));
        assertEquals("60", prefs.getString("fear1rating2", null));
        assertTrue(prefs.getBoolean("fear1bool2", false));
        assertEquals("Plane", prefs.getString("fear1task3", null));
        assertFalse(prefs.getBoolean("fear1bool3", true));
        assertEquals("", prefs.getString("fear1task4", null));
        assertEquals("1/3", text(next(edit, MainActivity.class), R.id.fear1progresstextview));
    }

    @Test
    public void emptiedRowsLeaveNeitherACopyOfTheTenthRowNorAGap() {
        // A full ten-task fear takes slot 1, so the five-task Dogs fear saved next becomes fear 2.
        saveFear("Heights", "T1", "10", "T2", "20", "T3", "30", "T4", "40", "T5", "50",
                "T6", "60", "T7", "70", "T8", "80", "T9", "90", "T10", "100");
        MainActivity home = saveFear("Dogs", "A", "10", "B", "20", "C", "30", "D", "40", "E", "50");
        // Only the tenth task is flagged done, to see that its flag follows it when rows shift up.
        prefs().edit().putBoolean("fear1bool10", true).putInt("fear1done", 1).commit();
        Edit edit = edit(home, 1);
        type(edit, R.id.list3situation, "");
        type(edit, R.id.list3anxiety, "");
        save(edit);
        SharedPreferences prefs = prefs();
        // Emptying row 3 moves rows 4 to 10 up by one. T10 and its flag land in slot 9, and slot
        // 10 is blanked in task, rating and flag rather than left as a copy of T10.
        assertEquals(9, prefs.getInt("fear1number", -1));
        assertEquals("T10", prefs.getString("fear1task9", null));
        assertTrue(prefs.getBoolean("fear1bool9", false));
        assertEquals("", prefs.getString("fear1task10", null));
        assertEquals("", prefs.getString("fear1rating10", null));
        assertFalse(prefs.getBoolean("fear1bool10", true));
        home = next(edit, MainActivity.class);
        assertEquals("1/9", text(home, R.id.fear1progresstextview));

        // Two adjacent rows are emptied at once. A stays, D and E close the gap into slots 2 and
        // 3, and slots 4 and 5 become empty.
        edit = edit(home, 2);
        type(edit, R.id.list2situation, "");
        type(edit, R.id.list2anxiety, "");
        type(edit, R.id.list3situation, "");
        type(edit, R.id.list3anxiety, "");
        save(edit);
        assertEquals(3, prefs.getInt("fear2number", -1));
        String[] left = {"A", "D", "E", "", ""};
        for (int row = 1; row <= 5; row++) {
            assertEquals("row " + row, left[row - 1], prefs.getString("fear2task" + row, null));
        }
        // E's rating of 50 moves with it into slot 3.
        assertEquals("50", prefs.getString("fear2rating3", null));
    }

    @Test
    public void deleteAsksFirstAndRemovesTheEditedFear() {
        String[] names = {"Alpha", "Bravo", "Charlie"};
        // Starts from an empty store for each of the three positions, so deleting the first, the
        // middle and the last fear are all checked.
        for (int deleted = 1; deleted <= 3; deleted++) {
            prefs().edit().clear().commit();
            MainActivity home = null;
            for (String name : names) {
                home = saveFear(name, name + " task", "50");
            }
            // Bravo, fear 2, gets one done task so the test can see its flag and progress move
            // when fear 1 is deleted.
            prefs().edit().putBoolean("fear2bool1", true).putInt("fear2done", 1).commit();

            Edit edit = edit(home, deleted);
            edit.findViewById(R.id.deletebutton).performClick();
            AlertDialog ask = latestDialog();
            assertEquals(edit.getString(R.string.deletequestion), title(ask));
            assertEquals(edit.getString(R.string.areyousuredelete), message(ask));
            // The negative button cancels: no activity starts and fearnumber stays 3.
            press(ask, DialogInterface.BUTTON_NEGATIVE);
            assertFalse(ask.isShowing());
            assertNull(shadowOf(edit).getNextStartedActivity());
            assertEquals(3, prefs().getInt("fearnumber", 0));

            edit.findViewById(R.id.deletebutton).performClick();
            press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
            MainActivity after = next(edit, MainActivity.class);
            String[] left = new String[2];
            // Builds the expected order of the two remaining names; deleting fear 2, for example,
            // leaves Alpha then Charlie.
            for (int n = 1, k = 0; n <= 3; n++) {
                if (n != deleted) {
                    left[k++] = names[n - 1];
                }
            }
            String which = "deleting fear " + deleted;
            assertEquals(which, 2, prefs().getInt("fearnumber", 0));
            assertEquals(which, left[0], text(after, R.id.fear1titletextview));
            assertEquals(which, left[1], text(after, R.id.fear2titletextview));
            assertEquals(which, View.GONE, after.findViewById(R.id.fear3ll).getVisibility());
            // Bravo ends in slot 1 only when Alpha is deleted and stays in slot 2 otherwise. When
            // Bravo itself is deleted there is nothing of it left to check.
            int bravo = deleted == 1 ? 1 : 2;
            if (deleted != 2) {
                assertEquals(which, "1/1", text(after, bravo == 1 ? R.id.fear1progresstextview : R.id.fear2progresstextview));
                assertTrue(which, prefs().getBoolean("fear" + bravo + "bool1", false));
                assertEquals(which, "Bravo task", prefs().getString("fear" + bravo + "task1", null));
            }
        }
    }

    @Test
    public void deletingTheTenthFearLowersTheCount() {
        // Ten fears are written straight to preferences, and Edit is opened by an intent carrying
        // fearnumber 10, bypassing the home screen.
        SharedPreferences.Editor editor = prefs().edit().putInt("fearnumber", 10);
        for (int n = 1; n <= 10; n++) {
            editor.putString("fear" + n + "name", "Fear " + n);
        }
        editor.commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Edit.class);
        intent.putExtra("fearnumber", 10);
        Edit edit = Screens.open(Edit.class, intent);
        edit.findViewById(R.id.deletebutton).performClick();
        press(latestDialog(), DialogInterface.BUTTON_POSITIVE);
        // Deleting the last slot only lowers the count; fear 9 keeps its name and the tenth home
        // row hides.
        assertEquals(9, prefs().getInt("fearnumber", 0));
        assertEquals("Fear 9", prefs().getString("fear9name", null));
        MainActivity after = next(edit, MainActivity.class);
        assertEquals(View.VISIBLE, after.findViewById(R.id.fear9ll).getVisibility());
        assertEquals(View.GONE, after.findViewById(R.id.fear10ll).getVisibility());
    }
}
