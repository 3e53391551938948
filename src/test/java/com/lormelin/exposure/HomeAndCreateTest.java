/*
 * Walks the app's first screens under Robolectric: intro to home, naming a fear, filling its task
 * list, saving and coming back to home. The Screens helpers carry each test from one screen to the
 * next by reading the intent the last screen started and building that activity. They also read
 * dialogs and text fields back for the asserts. Saved fears live in default shared preferences
 * under keys such as fearnumber, fearNname, fearNnumber, fearNtaskM and fearNratingM, which the
 * tests either write directly or check after a save.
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeAndCreateTest {

    private static final int[] FEAR_LINES = {R.id.fear1line, R.id.fear2line, R.id.fear3line,
            R.id.fear4line, R.id.fear5line, R.id.fear6line, R.id.fear7line, R.id.fear8line,
            R.id.fear9line, R.id.fear10line};
    private static final int[] FEAR_TITLES = {R.id.fear1titletextview, R.id.fear2titletextview,
            R.id.fear3titletextview, R.id.fear4titletextview, R.id.fear5titletextview,
            R.id.fear6titletextview, R.id.fear7titletextview, R.id.fear8titletextview,
            R.id.fear9titletextview, R.id.fear10titletextview};

    /**
     * Opens the list-building screen directly, with a fear name in the "title" extra, skipping the
     * naming screen.
     */
    private static CreateHierarchy create(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateHierarchy.class);
        intent.putExtra("title", title);
        return Screens.open(CreateHierarchy.class, intent);
    }

    @Test
    public void introStartButtonOpensHome() {
        Intro intro = Robolectric.setupActivity(Intro.class);
        intro.findViewById(R.id.exposurestartbutton).performClick();
        next(intro, MainActivity.class);
    }

    @Test
    public void addingAFearGoesFromNameToHierarchyToHome() {
        // Sets the same flag that saveFear sets before the home screen is reached.
        prefs().edit().putBoolean("previouslystarted", true).commit();
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        home.findViewById(R.id.fab).performClick();
        SelectFear select = next(home, SelectFear.class);

        // Pressing next with the name field empty must show the error dialog and start nothing;
        // dismissing it with the neutral button leaves the user on this screen.
        select.findViewById(R.id.nextbutton).performClick();
        AlertDialog error = latestDialog();
        assertEquals(select.getString(R.string.pleaseenterfear), message(error));
        assertEquals(select.getString(R.string.error), title(error));
        press(error, DialogInterface.BUTTON_NEUTRAL);
        assertFalse(error.isShowing());
        assertNull(shadowOf(select).getNextStartedActivity());

        type(select, R.id.selectfearedittext, "Heights");
        select.findViewById(R.id.nextbutton).performClick();
        CreateHierarchy create = next(select, CreateHierarchy.class);
        assertEquals("Heights", create.getSupportActionBar().getTitle());
        // A new list shows its first five rows; the other five stay gone until they are added.
        for (int row = 0; row < 10; row++) {
            assertEquals(row < 5 ? View.VISIBLE : View.GONE, create.findViewById(LIST_ROWS[row]).getVisibility());
        }

        type(create, R.id.list1situation, "Balcony");
        type(create, R.id.list1anxiety, "40");
        type(create, R.id.list2situation, "Ladder");
        type(create, R.id.list2anxiety, "60");
        type(create, R.id.list3situation, "Roof");
        type(create, R.id.list3anxiety, "90");
        shadowOf(create).clickMenuItem(R.id.createhierarchysavebutton);
        MainActivity after = next(create, MainActivity.class);
        assertEquals("Heights", text(after, R.id.fear1titletextview));
        // Three tasks were filled and no fearNboolM key was set, so the progress reads 0/3.
        assertEquals("0/3", text(after, R.id.fear1progresstextview));
        assertEquals(View.VISIBLE, after.findViewById(R.id.maininstructionstextview).getVisibility());
        assertEquals(View.GONE, after.findViewById(R.id.mainintrotextview1).getVisibility());
        assertEquals(View.GONE, after.findViewById(R.id.fear2ll).getVisibility());

        // The up button finishes the list screen.
        shadowOf(create).clickMenuItem(android.R.id.home);
        assertTrue(create.isFinishing());
    }

    @Test
    public void addNewShowsOneRowPerClickAndHidesItselfAtRowTen() {
        CreateHierarchy create = create("Dogs");
        View addNew = create.findViewById(R.id.createhierarchyaddnew);
        // Index 5 is the sixth row: each click must reveal exactly the next hidden row and leave
        // the one after it gone. After the click that shows row 10, the add button hides itself.
        for (int row = 5; row < 10; row++) {
            assertEquals(View.VISIBLE, addNew.getVisibility());
            addNew.performClick();
            assertEquals(View.VISIBLE, create.findViewById(LIST_ROWS[row]).getVisibility());
            if (row < 9) {
                assertEquals(View.GONE, create.findViewById(LIST_ROWS[row + 1]).getVisibility());
            }
        }
        assertEquals(View.GONE, addNew.getVisibility());
    }

    @Test
    public void aRowWithOnlyATaskOrOnlyARatingShowsTheErrorAndSavesNothing() {
        // Row 4 gets a task with no rating, then a rating with no task; each case opens a fresh
        // screen so the two runs do not share typed text.
        String[][] halfRows = {{"Balcony", ""}, {"", "40"}};
        for (String[] half : halfRows) {
            CreateHierarchy create = create("Heights");
            type(create, R.id.list1situation, "Ladder");
            type(create, R.id.list1anxiety, "60");
            type(create, R.id.list4situation, half[0]);
            type(create, R.id.list4anxiety, half[1]);
            shadowOf(create).clickMenuItem(R.id.createhierarchysavebutton);
            AlertDialog error = latestDialog();
            assertEquals(create.getString(R.string.oneisempty), message(error));
            press(error, DialogInterface.BUTTON_NEUTRAL);
            assertFalse(error.isShowing());
            assertNull(shadowOf(create).getNextStartedActivity());
            // The fear counter was never written, which shows nothing was saved.
            assertFalse(prefs().contains("fearnumber"));
        }
    }

    @Test
    public void aSaveLandsInTheSlotAfterTheLastFearAndNoneAfterTen() {
        // Pretends that two fears exist, so this save must land in slot 3.
        prefs().edit().putInt("fearnumber", 2).commit();
        saveFear("Spiders", "Photo", "30", "", "", "Real one", "80");
        SharedPreferences prefs = prefs();
        assertEquals(3, prefs.getInt("fearnumber", 0));
        assertEquals("Spiders", prefs.getString("fear3name", null));
        // fear3number is 2, not 3, because the empty second row is not counted. That row is still
        // stored as an empty string, and the third row keeps its place as task 3.
        assertEquals(2, prefs.getInt("fear3number", 0));
        assertEquals("Photo", prefs.getString("fear3task1", null));
        assertEquals("", prefs.getString("fear3task2", null));
        assertEquals("80", prefs.getString("fear3rating3", null));

        // With ten fears already stored, the save adds no eleventh fear and leaves the counter at
        // 10.
        prefs.edit().putInt("fearnumber", 10).commit();
        saveFear("Eleventh", "Task", "50");
        assertEquals(10, prefs.getInt("fearnumber", 0));
        assertFalse(prefs.contains("fear11name"));
    }

    @Test
    public void homeShowsOneRowPerSavedFearAndEachOpensItsHierarchy() {
        // Grows the stored list from one fear to ten; each pass commits fearnumber and the names,
        // then builds a fresh home screen from them.
        for (int fears = 1; fears <= 10; fears++) {
            SharedPreferences.Editor editor = prefs().edit()
                    .putBoolean("previouslystarted", true).putInt("fearnumber", fears);
            for (int n = 1; n <= fears; n++) {
                editor.putString("fear" + n + "name", "Fear " + n);
            }
            editor.commit();
            MainActivity home = Robolectric.setupActivity(MainActivity.class);
            for (int row = 0; row < 10; row++) {
                int visibility = row < fears ? View.VISIBLE : View.GONE;
                assertEquals(visibility, home.findViewById(FEAR_ROWS[row]).getVisibility());
                assertEquals(visibility, home.findViewById(FEAR_LINES[row]).getVisibility());
            }
            // The last shown row carries the newest fear's name; with 4 fears, for example, the
            // fourth title reads Fear 4.
            assertEquals("Fear " + fears, text(home, FEAR_TITLES[fears - 1]));
        }
        // Preferences still hold the ten fears from the last pass, so every row is shown and
        // clickable here.
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        for (int row = 0; row < 10; row++) {
            home.findViewById(FEAR_ROWS[row]).performClick();
            Intent intent = shadowOf(home).getNextStartedActivity();
            assertEquals(HierarchyView.class.getName(), intent.getComponent().getClassName());
            // Row index 0 passes fear 1: the extra is the one-based fear number, the same "fear"
            // extra that HierarchyView is opened with.
            assertEquals(row + 1, intent.getIntExtra("fear", 0));
        }
    }
}
