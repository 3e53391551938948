/*
 * Drives the screen that lists one fear's tasks, under Robolectric, from stored preferences to the
 * exposure and edit screens it starts. The first test saves a fear through the Screens helpers the
 * way a user would and marks one task done in preferences. It then checks titles, ratings, star
 * images, which of the ten rows and separator lines are shown, and the intents the rows and menu
 * items start. The second test writes ten full fears straight into preferences and opens each one
 * by its "fear" extra, so every row of every fear is checked against the extras it passes on.
 */
package com.lormelin.exposure;

import static com.lormelin.exposure.Screens.next;
import static com.lormelin.exposure.Screens.prefs;
import static com.lormelin.exposure.Screens.saveFear;
import static com.lormelin.exposure.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HierarchyViewTest {

    /**
     * Row containers in screen order, with index 0 for task 1; the tests look rows up by task
     * number minus one.
     */
    private static final int[] ROWS = {R.id.task1ll, R.id.task2ll, R.id.task3ll, R.id.task4ll,
            R.id.task5ll, R.id.task6ll, R.id.task7ll, R.id.task8ll, R.id.task9ll, R.id.task10ll};
    private static final int[] LINES = {R.id.task1line, R.id.task2line, R.id.task3line,
            R.id.task4line, R.id.task5line, R.id.task6line, R.id.task7line, R.id.task8line,
            R.id.task9line, R.id.task10line};

    /**
     * Reads back which drawable resource the star image was built from, through the Robolectric
     * shadow, so a filled star and an empty star can be told apart without comparing bitmaps.
     */
    private static int star(HierarchyView view, int id) {
        return shadowOf(((ImageView) view.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void savedHierarchyShowsItsTasksAndEachRowOpensItsExposure() {
        MainActivity home = saveFear("Heights", "Balcony", "40", "Ladder", "60", "Roof", "90");
        // Marks task 2 of fear 1 done, so task 2 must then show the filled star while task 1 keeps
        // the empty one.
        prefs().edit().putBoolean("fear1bool2", true).commit();
        home.findViewById(R.id.fear1ll).performClick();
        HierarchyView view = next(home, HierarchyView.class);

        assertEquals("Balcony", text(view, R.id.task1titletextview));
        assertEquals("40/100", text(view, R.id.task1progresstextview));
        assertEquals("Roof", text(view, R.id.task3titletextview));
        assertEquals(R.drawable.emptystar, star(view, R.id.task1imageview));
        assertEquals(R.drawable.filledstar, star(view, R.id.task2imageview));
        for (int row = 0; row < 10; row++) {
            int visibility = row < 3 ? View.VISIBLE : View.GONE;
            assertEquals(visibility, view.findViewById(ROWS[row]).getVisibility());
            assertEquals(visibility, view.findViewById(LINES[row]).getVisibility());
        }

        view.findViewById(R.id.task2ll).performClick();
        Intent exposure = shadowOf(view).getNextStartedActivity();
        assertEquals(ExposureExperience.class.getName(), exposure.getComponent().getClassName());
        assertEquals("Ladder", exposure.getStringExtra("title"));
        assertEquals("60/100", exposure.getStringExtra("rating"));
        assertEquals("fear1bool2", exposure.getStringExtra("boolean"));

        shadowOf(view).clickMenuItem(R.id.editfearbutton);
        Intent edit = shadowOf(view).getNextStartedActivity();
        assertEquals(Edit.class.getName(), edit.getComponent().getClassName());
        assertEquals(1, edit.getIntExtra("fearnumber", 0));

        shadowOf(view).clickMenuItem(android.R.id.home);
        assertTrue(view.isFinishing());
    }

    @Test
    public void everyRowOfEveryFearOpensExposureWithItsOwnExtras() {
        SharedPreferences.Editor editor = prefs().edit();
        for (int fear = 1; fear <= 10; fear++) {
            editor.putInt("fear" + fear + "number", 10);
            for (int task = 1; task <= 10; task++) {
                editor.putString("fear" + fear + "task" + task, "T" + fear + "." + task);
                // Each rating is fear*10 - task + 1, so fear 3 task 4 gives 27 and each fear
                // covers its own range (fear 3 spans 21 to 30). Every cell across all ten fears
                // therefore has a distinct rating, and a row that passes another row's extras
                // fails the check.
                editor.putString("fear" + fear + "rating" + task, String.valueOf(fear * 10 - task + 1));
            }
        }
        editor.commit();
        for (int fear = 1; fear <= 10; fear++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), HierarchyView.class);
            intent.putExtra("fear", fear);
            HierarchyView view = Screens.open(HierarchyView.class, intent);
            for (int task = 1; task <= 10; task++) {
                // Label added to each assert so that a failure names the fear and task that broke.
                String row = "fear " + fear + " task " + task;
                view.findViewById(ROWS[task - 1]).performClick();
                Intent exposure = shadowOf(view).getNextStartedActivity();
                assertEquals(row, ExposureExperience.class.getName(), exposure.getComponent().getClassName());
                assertEquals(row, "T" + fear + "." + task, exposure.getStringExtra("title"));
                assertEquals(row, (fear * 10 - task + 1) + "/100", exposure.getStringExtra("rating"));
                assertEquals(row, "fear" + fear + "bool" + task, exposure.getStringExtra("boolean"));
                assertEquals(row, fear, exposure.getIntExtra("fear", 0));
                assertEquals(row, task, exposure.getIntExtra("task", 0));
            }
        }
    }
}
