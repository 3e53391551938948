/*
 * Edits one saved fear list, a name plus up to ten situation and rating pairs with per-row flags,
 * kept in the default SharedPreferences under keys built from the slot number in the launching
 * Intent. onCreate binds the views, then populateFields fills them and hides rows six to ten
 * beyond the stored task count; showNextRow reveals those rows one by one, tracked by visibleRows.
 * The save item runs validateInput and, only on success, saveFear, which resets flags of edited
 * rows, closes gaps left by cleared rows and rewrites the slot. deleteFear pulls every later slot
 * down one place and lowers the global count; both paths then start MainActivity.
 */
package com.lormelin.exposure;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Every stored value for slot n sits under the key "fear" + n + a suffix: "name", "number" for the
 * task count, "done", and "task", "rating" and "bool" each followed by 1 to 10. The bare key
 * "fearnumber" holds a global count that deleteFear lowers by one. The same string "fearnumber" is
 * also the Intent extra that carries the slot index, which is a different quantity. Tasks and
 * ratings are strings, number and done are ints and the flags are booleans; populateFields,
 * saveFear and deleteFear all rely on these exact spellings.
 */
public class Edit extends android.support.v7.app.AppCompatActivity {
    /**
     * Slot index read from the Intent extra in onCreate, -1 when the extra is absent. It is only
     * ever concatenated into keys, so -1 yields keys such as "fear-1name", and in deleteFear it is
     * compared with the bounds 2 to 10 to choose which slots shift.
     */
    int fearNumber;
    //the edittexts and rows
    Button addButton, deleteButton;
    /**
     * Count of the rows currently shown, set to 10 in onCreate. populateFields lowers it once for
     * each of rows six to ten that it hides, so it settles between 5 and 10, and showNextRow
     * raises it by one for each row it reveals. It must match the real visibility, since
     * showNextRow picks the row to show from this value alone.
     */
    int visibleRows;
    /**
     * Views for the name and the ten pairs: situationN and anxietyN sit in row N and map to the
     * keys taskN and ratingN of the current slot. Hidden rows keep their EditTexts, so
     * validateInput and saveFear read them too.
     */
    EditText fearName, situation1, situation2, situation3, situation4, situation5, situation6, situation7,
            situation8, situation9, situation10, anxiety1, anxiety2, anxiety3, anxiety4, anxiety5, anxiety6,
            anxiety7, anxiety8, anxiety9, anxiety10;
    /**
     * Containers of the ten pairs, switched between GONE and VISIBLE. Only rows six to ten are
     * ever changed in this class; rows one to five stay as the layout defines them.
     */
    LinearLayout row1, row2, row3, row4, row5, row6, row7, row8, row9, row10;

    //when in the edit Edit, we want to receive the fear name, tasks, and ratings from shared prefsm and update each field
    public void populateFields() {
        // Builds each key from this prefix, so fearNumber 3 gives "fear3name", "fear3task1" and
        // "fear3rating10". Every string is read with "" as the default and pushed into its view,
        // then rows are hidden by the stored task count. The method dereferences the view fields,
        // so findViews must have run first, and it lowers visibleRows, so that field must already
        // be 10 when it starts.
        String preferenceIntro = "fear" + fearNumber;
        //name keys
        String fearNameKey = preferenceIntro + "name";
        //task keys
        String task1Key = preferenceIntro + "task1";
        String task2Key = preferenceIntro + "task2";
        String task3Key = preferenceIntro + "task3";
        String task4Key = preferenceIntro + "task4";
        String task5Key = preferenceIntro + "task5";
        String task6Key = preferenceIntro + "task6";
        String task7Key = preferenceIntro + "task7";
        String task8Key = preferenceIntro + "task8";
        String task9Key = preferenceIntro + "task9";
        String task10Key = preferenceIntro + "task10";
        //ratings
        String rating1Key = preferenceIntro + "rating1";
        String rating2Key = preferenceIntro + "rating2";
        String rating3Key = preferenceIntro + "rating3";
        String rating4Key = preferenceIntro + "rating4";
        String rating5Key = preferenceIntro + "rating5";
        String rating6Key = preferenceIntro + "rating6";
        String rating7Key = preferenceIntro + "rating7";
        String rating8Key = preferenceIntro + "rating8";
        String rating9Key = preferenceIntro + "rating9";
        String rating10Key = preferenceIntro + "rating10";

        // Stored task count of the slot, written by saveFear as the number of non-empty situations
        // and copied between slots by deleteFear.
        String numberKey = preferenceIntro + "number";
        //getting the defaultsharedprefs
        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);
        //name
        String fearName = SP.getString(fearNameKey, "");
        //task
        String situation1 = SP.getString(task1Key, "");
        String situation2 = SP.getString(task2Key, "");
        String situation3 = SP.getString(task3Key, "");
        String situation4 = SP.getString(task4Key, "");
        String situation5 = SP.getString(task5Key, "");
        String situation6 = SP.getString(task6Key, "");
        String situation7 = SP.getString(task7Key, "");
        String situation8 = SP.getString(task8Key, "");
        String situation9 = SP.getString(task9Key, "");
        String situation10 = SP.getString(task10Key, "");
        //ratings
        String anxiety1 = SP.getString(rating1Key, "");
        String anxiety2 = SP.getString(rating2Key, "");
        String anxiety3 = SP.getString(rating3Key, "");
        String anxiety4 = SP.getString(rating4Key, "");
        String anxiety5 = SP.getString(rating5Key, "");
        String anxiety6 = SP.getString(rating6Key, "");
        String anxiety7 = SP.getString(rating7Key, "");
        String anxiety8 = SP.getString(rating8Key, "");
        String anxiety9 = SP.getString(rating9Key, "");
        String anxiety10 = SP.getString(rating10Key, "");
        //populating the fields with corresponding data
        this.fearName.setText(fearName);
        // The locals shadow the view fields of the same names, so the views are reached through
        // this; without it the call would target the String and not compile. Text is set for all
        // ten rows, including the ones hidden below, so their stored content is still there when a
        // row is revealed or read back on save.
        this.situation1.setText(situation1);
        this.situation2.setText(situation2);
        this.situation3.setText(situation3);
        this.situation4.setText(situation4);
        this.situation5.setText(situation5);
        this.situation6.setText(situation6);
        this.situation7.setText(situation7);
        this.situation8.setText(situation8);
        this.situation9.setText(situation9);
        this.situation10.setText(situation10);

        // Ratings are kept and shown as plain strings; nothing here parses them as numbers.
        this.anxiety1.setText(anxiety1);
        this.anxiety2.setText(anxiety2);
        this.anxiety3.setText(anxiety3);
        this.anxiety4.setText(anxiety4);
        this.anxiety5.setText(anxiety5);
        this.anxiety6.setText(anxiety6);
        this.anxiety7.setText(anxiety7);
        this.anxiety8.setText(anxiety8);
        this.anxiety9.setText(anxiety9);
        this.anxiety10.setText(anxiety10);

        // -1 is returned when the slot has no stored count, and it is below every threshold, so
        // rows six to ten are all hidden and visibleRows ends at 5. Example: a stored count of 7
        // hides rows 10, 9 and 8 only, leaving visibleRows at 7.
        int listLength = SP.getInt(numberKey, -1);
        //after populating the fields with data, we want to decide which rows will remain visible.
        //rows six to ten are hidden when they lie beyond the saved number of tasks; the first five rows always stay visible
        if (listLength < 10) {
            // Each test stands alone, so the hidden rows always form a run from some row up to
            // ten, and visibleRows ends at the stored count clamped to 5..10: a count of 12 hides
            // nothing and leaves 10, a count of 3 hides all five and leaves 5. Rows are hidden
            // only after their text was set above.
            row10.setVisibility(View.GONE);
            visibleRows--;

        }
        if (listLength < 9) {
            row9.setVisibility(View.GONE);
            visibleRows--;

        }
        if (listLength < 8) {
            row8.setVisibility(View.GONE);
            visibleRows--;

        }
        if (listLength < 7) {
            row7.setVisibility(View.GONE);
            visibleRows--;
        }
        if (listLength < 6) {
            row6.setVisibility(View.GONE);
            visibleRows--;
        }

    }

    /**
     * Binds every field by layout id and attaches the two button listeners, each built with this
     * activity. It must run after setContentView, since findViewById searches the content view set
     * there; without it the lookups give null and the setOnClickListener calls below would throw a
     * NullPointerException.
     */
    public void findViews() {
        fearName = (EditText) findViewById(R.id.fearedittext);
        //situations
        situation1 = (EditText) findViewById(R.id.list1situation);
        situation2 = (EditText) findViewById(R.id.list2situation);
        situation3 = (EditText) findViewById(R.id.list3situation);
        situation4 = (EditText) findViewById(R.id.list4situation);
        situation5 = (EditText) findViewById(R.id.list5situation);
        situation6 = (EditText) findViewById(R.id.list6situation);
        situation7 = (EditText) findViewById(R.id.list7situation);
        situation8 = (EditText) findViewById(R.id.list8situation);
        situation9 = (EditText) findViewById(R.id.list9situation);
        situation10 = (EditText) findViewById(R.id.list10situation);
        //anxieties
        anxiety1 = (EditText) findViewById(R.id.list1anxiety);
        anxiety2 = (EditText) findViewById(R.id.list2anxiety);
        anxiety3 = (EditText) findViewById(R.id.list3anxiety);
        anxiety4 = (EditText) findViewById(R.id.list4anxiety);
        anxiety5 = (EditText) findViewById(R.id.list5anxiety);
        anxiety6 = (EditText) findViewById(R.id.list6anxiety);
        anxiety7 = (EditText) findViewById(R.id.list7anxiety);
        anxiety8 = (EditText) findViewById(R.id.list8anxiety);
        anxiety9 = (EditText) findViewById(R.id.list9anxiety);
        anxiety10 = (EditText) findViewById(R.id.list10anxiety);
        //linearlayout rows
        row1 = (LinearLayout) findViewById(R.id.list1ll);
        row2 = (LinearLayout) findViewById(R.id.list2ll);
        row3 = (LinearLayout) findViewById(R.id.list3ll);
        row4 = (LinearLayout) findViewById(R.id.list4ll);
        row5 = (LinearLayout) findViewById(R.id.list5ll);
        row6 = (LinearLayout) findViewById(R.id.list6ll);
        row7 = (LinearLayout) findViewById(R.id.list7ll);
        row8 = (LinearLayout) findViewById(R.id.list8ll);
        row9 = (LinearLayout) findViewById(R.id.list9ll);
        row10 = (LinearLayout) findViewById(R.id.list10ll);
        //buttons
        addButton = (Button) findViewById(R.id.editaddnew);
        deleteButton = (Button) findViewById(R.id.deletebutton);
        addButton.setOnClickListener(new EditClickListener(this));
        deleteButton.setOnClickListener(new DeleteConfirmListener(this));
    }

    /**
     * Reveals the lowest hidden row among six to ten, chosen from visibleRows alone: 5 shows row
     * six, 6 shows row seven, and so on up to 9, which shows row ten and also hides addButton. At
     * 10, or any value outside 5 to 9, no branch matches and the call changes nothing. Because
     * each call raises visibleRows by one, repeated calls reveal rows strictly in order and stop
     * at ten.
     */
    public void showNextRow() {
        if (visibleRows == 5) {
            visibleRows++;
            row6.setVisibility(View.VISIBLE);

        } else if (visibleRows == 6) {
            visibleRows++;
            row7.setVisibility(View.VISIBLE);

        } else if (visibleRows == 7) {
            visibleRows++;
            row8.setVisibility(View.VISIBLE);

        } else if (visibleRows == 8) {
            visibleRows++;
            row9.setVisibility(View.VISIBLE);

        } else if (visibleRows == 9) {
            visibleRows++;
            row10.setVisibility(View.VISIBLE);
            //hide the add button because the user now has ten tasks and he's not allowed to add any more
            addButton.setVisibility(View.GONE);
        }
    }

    /**
     * Removes the edited slot by moving every slot k+1 into slot k for each k from fearNumber up
     * to 9, and lowers the stored count by one. Example: editing fear 2 moves fear3 to fear2, fear4
     * to fear3, and so on up to fear10 going to fear9, while slot 1 is untouched. Every block copies
     * the name, "number", "done", ten tasks, ten ratings and ten flags together, so a slot never
     * ends up half moved.
     */
    public void deleteFear() {
        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);

        // One editor serves every block below. Each apply pushes the pending writes into the
        // in-memory preferences at once and writes the file in the background, so later reads
        // through SP in this method already see them.
        SharedPreferences.Editor editor = SP.edit();

        // With no stored count this reads 0, so the new count is -1.
        int numberOfFears = SP.getInt("fearnumber", 0);

        // Computed once before any block runs, so every block writes the same value. Example: a
        // stored count of 4 gives 3.
        int newNumberOfFears = numberOfFears - 1;

//remember to apply the changes to all values
        if (fearNumber < 2) {
            // The blocks run in ascending order, each reading slot k before copying it into slot k
            // - 1. Slot k is overwritten only by the following block, after its data was already
            // read here, so every slot moves intact; in descending order slot 3 would land on slot
            // 2 before slot 2 had reached slot 1. A fearNumber of 1, 0 or -1 runs this block and
            // all eight after it.
            String name = SP.getString("fear2name", "");
            // Keys never written read back as "", 0 and false, so a slot above the stored ones
            // copies down as an empty list with no tasks and no flags.
            int number = SP.getInt("fear2number", 0);
            int done = SP.getInt("fear2done", 0);
            String task1 = SP.getString("fear2task1", "");
            String task2 = SP.getString("fear2task2", "");
            String task3 = SP.getString("fear2task3", "");
            String task4 = SP.getString("fear2task4", "");
            String task5 = SP.getString("fear2task5", "");
            String task6 = SP.getString("fear2task6", "");
            String task7 = SP.getString("fear2task7", "");
            String task8 = SP.getString("fear2task8", "");
            String task9 = SP.getString("fear2task9", "");
            String task10 = SP.getString("fear2task10", "");
            String rating1 = SP.getString("fear2rating1", "");
            String rating2 = SP.getString("fear2rating2", "");
            String rating3 = SP.getString("fear2rating3", "");
            String rating4 = SP.getString("fear2rating4", "");
            String rating5 = SP.getString("fear2rating5", "");
            String rating6 = SP.getString("fear2rating6", "");
            String rating7 = SP.getString("fear2rating7", "");
            String rating8 = SP.getString("fear2rating8", "");
            String rating9 = SP.getString("fear2rating9", "");
            String rating10 = SP.getString("fear2rating10", "");

            // The ten flags are read and written with the same index as their tasks, so each flag
            // stays beside its task in the new slot.
            Boolean bool1 = SP.getBoolean("fear2bool1", false);
            Boolean bool2 = SP.getBoolean("fear2bool2", false);
            Boolean bool3 = SP.getBoolean("fear2bool3", false);
            Boolean bool4 = SP.getBoolean("fear2bool4", false);
            Boolean bool5 = SP.getBoolean("fear2bool5", false);
            Boolean bool6 = SP.getBoolean("fear2bool6", false);
            Boolean bool7 = SP.getBoolean("fear2bool7", false);
            Boolean bool8 = SP.getBoolean("fear2bool8", false);
            Boolean bool9 = SP.getBoolean("fear2bool9", false);
            Boolean bool10 = SP.getBoolean("fear2bool10", false);

            // Every block that runs writes the same new count; it is stored again after the last
            // block for the edited slot 10, where no block runs.
            editor.putInt("fearnumber", newNumberOfFears);
            // number and done are copied unchanged, so the moved list keeps its task count and its
            // done counter exactly as they were in the higher slot.
            editor.putInt("fear1number", number);
            editor.putInt("fear1done", done);
            editor.putString("fear1name", name);
            editor.putString("fear1task1", task1);
            editor.putString("fear1task2", task2);
            editor.putString("fear1task3", task3);
            editor.putString("fear1task4", task4);
            editor.putString("fear1task5", task5);
            editor.putString("fear1task6", task6);
            editor.putString("fear1task7", task7);
            editor.putString("fear1task8", task8);
            editor.putString("fear1task9", task9);
            editor.putString("fear1task10", task10);
            editor.putString("fear1rating1", rating1);
            editor.putString("fear1rating2", rating2);
            editor.putString("fear1rating3", rating3);
            editor.putString("fear1rating4", rating4);
            editor.putString("fear1rating5", rating5);
            editor.putString("fear1rating6", rating6);
            editor.putString("fear1rating7", rating7);
            editor.putString("fear1rating8", rating8);
            editor.putString("fear1rating9", rating9);
            editor.putString("fear1rating10", rating10);
            editor.putBoolean("fear1bool1", bool1);
            editor.putBoolean("fear1bool2", bool2);
            editor.putBoolean("fear1bool3", bool3);
            editor.putBoolean("fear1bool4", bool4);
            editor.putBoolean("fear1bool5", bool5);
            editor.putBoolean("fear1bool6", bool6);
            editor.putBoolean("fear1bool7", bool7);
            editor.putBoolean("fear1bool8", bool8);
            editor.putBoolean("fear1bool9", bool9);
            editor.putBoolean("fear1bool10", bool10);
            editor.apply();

        }
        // Each block is its own if, not an else if, so once the test holds for one bound it holds
        // for every larger one. Example: fearNumber 2 skips the block above, then runs this one
        // and all later ones, moving slots 3 to 10 down into slots 2 to 9.
        if (fearNumber < 3) {
            String name = SP.getString("fear3name", "");
            int number = SP.getInt("fear3number", 0);
            int done = SP.getInt("fear3done", 0);
            String task1 = SP.getString("fear3task1", "");
            String task2 = SP.getString("fear3task2", "");
            String task3 = SP.getString("fear3task3", "");
            String task4 = SP.getString("fear3task4", "");
            String task5 = SP.getString("fear3task5", "");
            String task6 = SP.getString("fear3task6", "");
            String task7 = SP.getString("fear3task7", "");
            String task8 = SP.getString("fear3task8", "");
            String task9 = SP.getString("fear3task9", "");
            String task10 = SP.getString("fear3task10", "");
            String rating1 = SP.getString("fear3rating1", "");
            String rating2 = SP.getString("fear3rating2", "");
            String rating3 = SP.getString("fear3rating3", "");
            String rating4 = SP.getString("fear3rating4", "");
            String rating5 = SP.getString("fear3rating5", "");
            String rating6 = SP.getString("fear3rating6", "");
            String rating7 = SP.getString("fear3rating7", "");
            String rating8 = SP.getString("fear3rating8", "");
            String rating9 = SP.getString("fear3rating9", "");
            String rating10 = SP.getString("fear3rating10", "");

            Boolean bool1 = SP.getBoolean("fear3bool1", false);
            Boolean bool2 = SP.getBoolean("fear3bool2", false);
            Boolean bool3 = SP.getBoolean("fear3bool3", false);
            Boolean bool4 = SP.getBoolean("fear3bool4", false);
            Boolean bool5 = SP.getBoolean("fear3bool5", false);
            Boolean bool6 = SP.getBoolean("fear3bool6", false);
            Boolean bool7 = SP.getBoolean("fear3bool7", false);
            Boolean bool8 = SP.getBoolean("fear3bool8", false);
            Boolean bool9 = SP.getBoolean("fear3bool9", false);
            Boolean bool10 = SP.getBoolean("fear3bool10", false);

            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear2number", number);
            editor.putInt("fear2done", done);
            editor.putString("fear2name", name);
            editor.putString("fear2task1", task1);
            editor.putString("fear2task2", task2);
            editor.putString("fear2task3", task3);
            editor.putString("fear2task4", task4);
            editor.putString("fear2task5", task5);
            editor.putString("fear2task6", task6);
            editor.putString("fear2task7", task7);
            editor.putString("fear2task8", task8);
            editor.putString("fear2task9", task9);
            editor.putString("fear2task10", task10);
            editor.putString("fear2rating1", rating1);
            editor.putString("fear2rating2", rating2);
            editor.putString("fear2rating3", rating3);
            editor.putString("fear2rating4", rating4);
            editor.putString("fear2rating5", rating5);
            editor.putString("fear2rating6", rating6);
            editor.putString("fear2rating7", rating7);
            editor.putString("fear2rating8", rating8);
            editor.putString("fear2rating9", rating9);
            editor.putString("fear2rating10", rating10);
            editor.putBoolean("fear2bool1", bool1);
            editor.putBoolean("fear2bool2", bool2);
            editor.putBoolean("fear2bool3", bool3);
            editor.putBoolean("fear2bool4", bool4);
            editor.putBoolean("fear2bool5", bool5);
            editor.putBoolean("fear2bool6", bool6);
            editor.putBoolean("fear2bool7", bool7);
            editor.putBoolean("fear2bool8", bool8);
            editor.putBoolean("fear2bool9", bool9);
            editor.putBoolean("fear2bool10", bool10);
            editor.apply();
        }
        // Slot 4 moves into slot 3 whenever fearNumber is 3 or less; for fearNumber 3 this is the
        // first block that runs, and slots 1 and 2 stay untouched.
        if (fearNumber < 4) {
            String name = SP.getString("fear4name", "");
            int number = SP.getInt("fear4number", 0);
            int done = SP.getInt("fear4done", 0);
            String task1 = SP.getString("fear4task1", "");
            String task2 = SP.getString("fear4task2", "");
            String task3 = SP.getString("fear4task3", "");
            String task4 = SP.getString("fear4task4", "");
            String task5 = SP.getString("fear4task5", "");
            String task6 = SP.getString("fear4task6", "");
            String task7 = SP.getString("fear4task7", "");
            String task8 = SP.getString("fear4task8", "");
            String task9 = SP.getString("fear4task9", "");
            String task10 = SP.getString("fear4task10", "");
            String rating1 = SP.getString("fear4rating1", "");
            String rating2 = SP.getString("fear4rating2", "");
            String rating3 = SP.getString("fear4rating3", "");
            String rating4 = SP.getString("fear4rating4", "");
            String rating5 = SP.getString("fear4rating5", "");
            String rating6 = SP.getString("fear4rating6", "");
            String rating7 = SP.getString("fear4rating7", "");
            String rating8 = SP.getString("fear4rating8", "");
            String rating9 = SP.getString("fear4rating9", "");
            String rating10 = SP.getString("fear4rating10", "");

            Boolean bool1 = SP.getBoolean("fear4bool1", false);
            Boolean bool2 = SP.getBoolean("fear4bool2", false);
            Boolean bool3 = SP.getBoolean("fear4bool3", false);
            Boolean bool4 = SP.getBoolean("fear4bool4", false);
            Boolean bool5 = SP.getBoolean("fear4bool5", false);
            Boolean bool6 = SP.getBoolean("fear4bool6", false);
            Boolean bool7 = SP.getBoolean("fear4bool7", false);
            Boolean bool8 = SP.getBoolean("fear4bool8", false);
            Boolean bool9 = SP.getBoolean("fear4bool9", false);
            Boolean bool10 = SP.getBoolean("fear4bool10", false);

            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear3number", number);
            editor.putInt("fear3done", done);
            editor.putString("fear3name", name);
            editor.putString("fear3task1", task1);
            editor.putString("fear3task2", task2);
            editor.putString("fear3task3", task3);
            editor.putString("fear3task4", task4);
            editor.putString("fear3task5", task5);
            editor.putString("fear3task6", task6);
            editor.putString("fear3task7", task7);
            editor.putString("fear3task8", task8);
            editor.putString("fear3task9", task9);
            editor.putString("fear3task10", task10);
            editor.putString("fear3rating1", rating1);
            editor.putString("fear3rating2", rating2);
            editor.putString("fear3rating3", rating3);
            editor.putString("fear3rating4", rating4);
            editor.putString("fear3rating5", rating5);
            editor.putString("fear3rating6", rating6);
            editor.putString("fear3rating7", rating7);
            editor.putString("fear3rating8", rating8);
            editor.putString("fear3rating9", rating9);
            editor.putString("fear3rating10", rating10);
            editor.putBoolean("fear3bool1", bool1);
            editor.putBoolean("fear3bool2", bool2);
            editor.putBoolean("fear3bool3", bool3);
            editor.putBoolean("fear3bool4", bool4);
            editor.putBoolean("fear3bool5", bool5);
            editor.putBoolean("fear3bool6", bool6);
            editor.putBoolean("fear3bool7", bool7);
            editor.putBoolean("fear3bool8", bool8);
            editor.putBoolean("fear3bool9", bool9);
            editor.putBoolean("fear3bool10", bool10);
            editor.apply();
        }
        // Slot 5 moves into slot 4; for fearNumber 4 the shift starts here, leaving slots 1 to 3
        // as they were.
        if (fearNumber < 5) {
            String name = SP.getString("fear5name", "");
            int number = SP.getInt("fear5number", 0);
            int done = SP.getInt("fear5done", 0);
            String task1 = SP.getString("fear5task1", "");
            String task2 = SP.getString("fear5task2", "");
            String task3 = SP.getString("fear5task3", "");
            String task4 = SP.getString("fear5task4", "");
            String task5 = SP.getString("fear5task5", "");
            String task6 = SP.getString("fear5task6", "");
            String task7 = SP.getString("fear5task7", "");
            String task8 = SP.getString("fear5task8", "");
            String task9 = SP.getString("fear5task9", "");
            String task10 = SP.getString("fear5task10", "");
            String rating1 = SP.getString("fear5rating1", "");
            String rating2 = SP.getString("fear5rating2", "");
            String rating3 = SP.getString("fear5rating3", "");
            String rating4 = SP.getString("fear5rating4", "");
            String rating5 = SP.getString("fear5rating5", "");
            String rating6 = SP.getString("fear5rating6", "");
            String rating7 = SP.getString("fear5rating7", "");
            String rating8 = SP.getString("fear5rating8", "");
            String rating9 = SP.getString("fear5rating9", "");
            String rating10 = SP.getString("fear5rating10", "");

            Boolean bool1 = SP.getBoolean("fear5bool1", false);
            Boolean bool2 = SP.getBoolean("fear5bool2", false);
            Boolean bool3 = SP.getBoolean("fear5bool3", false);
            Boolean bool4 = SP.getBoolean("fear5bool4", false);
            Boolean bool5 = SP.getBoolean("fear5bool5", false);
            Boolean bool6 = SP.getBoolean("fear5bool6", false);
            Boolean bool7 = SP.getBoolean("fear5bool7", false);
            Boolean bool8 = SP.getBoolean("fear5bool8", false);
            Boolean bool9 = SP.getBoolean("fear5bool9", false);
            Boolean bool10 = SP.getBoolean("fear5bool10", false);

            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear4number", number);
            editor.putInt("fear4done", done);
            editor.putString("fear4name", name);
            editor.putString("fear4task1", task1);
            editor.putString("fear4task2", task2);
            editor.putString("fear4task3", task3);
            editor.putString("fear4task4", task4);
            editor.putString("fear4task5", task5);
            editor.putString("fear4task6", task6);
            editor.putString("fear4task7", task7);
            editor.putString("fear4task8", task8);
            editor.putString("fear4task9", task9);
            editor.putString("fear4task10", task10);
            editor.putString("fear4rating1", rating1);
            editor.putString("fear4rating2", rating2);
            editor.putString("fear4rating3", rating3);
            editor.putString("fear4rating4", rating4);
            editor.putString("fear4rating5", rating5);
            editor.putString("fear4rating6", rating6);
            editor.putString("fear4rating7", rating7);
            editor.putString("fear4rating8", rating8);
            editor.putString("fear4rating9", rating9);
            editor.putString("fear4rating10", rating10);
            editor.putBoolean("fear4bool1", bool1);
            editor.putBoolean("fear4bool2", bool2);
            editor.putBoolean("fear4bool3", bool3);
            editor.putBoolean("fear4bool4", bool4);
            editor.putBoolean("fear4bool5", bool5);
            editor.putBoolean("fear4bool6", bool6);
            editor.putBoolean("fear4bool7", bool7);
            editor.putBoolean("fear4bool8", bool8);
            editor.putBoolean("fear4bool9", bool9);
            editor.putBoolean("fear4bool10", bool10);
            editor.apply();
        }
        // Slot 6 moves into slot 5, run when fearNumber is 5 or less. With fearNumber 5, this
        // block and the four after it run, five copies in total.
        if (fearNumber < 6) {
            String name = SP.getString("fear6name", "");
            int number = SP.getInt("fear6number", 0);
            int done = SP.getInt("fear6done", 0);
            String task1 = SP.getString("fear6task1", "");
            String task2 = SP.getString("fear6task2", "");
            String task3 = SP.getString("fear6task3", "");
            String task4 = SP.getString("fear6task4", "");
            String task5 = SP.getString("fear6task5", "");
            String task6 = SP.getString("fear6task6", "");
            String task7 = SP.getString("fear6task7", "");
            String task8 = SP.getString("fear6task8", "");
            String task9 = SP.getString("fear6task9", "");
            String task10 = SP.getString("fear6task10", "");
            String rating1 = SP.getString("fear6rating1", "");
            String rating2 = SP.getString("fear6rating2", "");
            String rating3 = SP.getString("fear6rating3", "");
            String rating4 = SP.getString("fear6rating4", "");
            String rating5 = SP.getString("fear6rating5", "");
            String rating6 = SP.getString("fear6rating6", "");
            String rating7 = SP.getString("fear6rating7", "");
            String rating8 = SP.getString("fear6rating8", "");
            String rating9 = SP.getString("fear6rating9", "");
            String rating10 = SP.getString("fear6rating10", "");

            Boolean bool1 = SP.getBoolean("fear6bool1", false);
            Boolean bool2 = SP.getBoolean("fear6bool2", false);
            Boolean bool3 = SP.getBoolean("fear6bool3", false);
            Boolean bool4 = SP.getBoolean("fear6bool4", false);
            Boolean bool5 = SP.getBoolean("fear6bool5", false);
            Boolean bool6 = SP.getBoolean("fear6bool6", false);
            Boolean bool7 = SP.getBoolean("fear6bool7", false);
            Boolean bool8 = SP.getBoolean("fear6bool8", false);
            Boolean bool9 = SP.getBoolean("fear6bool9", false);
            Boolean bool10 = SP.getBoolean("fear6bool10", false);

            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear5number", number);
            editor.putInt("fear5done", done);
            editor.putString("fear5name", name);
            editor.putString("fear5task1", task1);
            editor.putString("fear5task2", task2);
            editor.putString("fear5task3", task3);
            editor.putString("fear5task4", task4);
            editor.putString("fear5task5", task5);
            editor.putString("fear5task6", task6);
            editor.putString("fear5task7", task7);
            editor.putString("fear5task8", task8);
            editor.putString("fear5task9", task9);
            editor.putString("fear5task10", task10);
            editor.putString("fear5rating1", rating1);
            editor.putString("fear5rating2", rating2);
            editor.putString("fear5rating3", rating3);
            editor.putString("fear5rating4", rating4);
            editor.putString("fear5rating5", rating5);
            editor.putString("fear5rating6", rating6);
            editor.putString("fear5rating7", rating7);
            editor.putString("fear5rating8", rating8);
            editor.putString("fear5rating9", rating9);
            editor.putString("fear5rating10", rating10);
            editor.putBoolean("fear5bool1", bool1);
            editor.putBoolean("fear5bool2", bool2);
            editor.putBoolean("fear5bool3", bool3);
            editor.putBoolean("fear5bool4", bool4);
            editor.putBoolean("fear5bool5", bool5);
            editor.putBoolean("fear5bool6", bool6);
            editor.putBoolean("fear5bool7", bool7);
            editor.putBoolean("fear5bool8", bool8);
            editor.putBoolean("fear5bool9", bool9);
            editor.putBoolean("fear5bool10", bool10);
            editor.apply();

        }
        // Slot 7 moves into slot 6; with fearNumber 6, four blocks run, ending with slot 10 copied
        // into slot 9.
        if (fearNumber < 7) {
            String name = SP.getString("fear7name", "");
            int number = SP.getInt("fear7number", 0);
            int done = SP.getInt("fear7done", 0);
            String task1 = SP.getString("fear7task1", "");
            String task2 = SP.getString("fear7task2", "");
            String task3 = SP.getString("fear7task3", "");
            String task4 = SP.getString("fear7task4", "");
            String task5 = SP.getString("fear7task5", "");
            String task6 = SP.getString("fear7task6", "");
            String task7 = SP.getString("fear7task7", "");
            String task8 = SP.getString("fear7task8", "");
            String task9 = SP.getString("fear7task9", "");
            String task10 = SP.getString("fear7task10", "");
            String rating1 = SP.getString("fear7rating1", "");
            String rating2 = SP.getString("fear7rating2", "");
            String rating3 = SP.getString("fear7rating3", "");
            String rating4 = SP.getString("fear7rating4", "");
            String rating5 = SP.getString("fear7rating5", "");
            String rating6 = SP.getString("fear7rating6", "");
            String rating7 = SP.getString("fear7rating7", "");
            String rating8 = SP.getString("fear7rating8", "");
            String rating9 = SP.getString("fear7rating9", "");
            String rating10 = SP.getString("fear7rating10", "");

            Boolean bool1 = SP.getBoolean("fear7bool1", false);
            Boolean bool2 = SP.getBoolean("fear7bool2", false);
            Boolean bool3 = SP.getBoolean("fear7bool3", false);
            Boolean bool4 = SP.getBoolean("fear7bool4", false);
            Boolean bool5 = SP.getBoolean("fear7bool5", false);
            Boolean bool6 = SP.getBoolean("fear7bool6", false);
            Boolean bool7 = SP.getBoolean("fear7bool7", false);
            Boolean bool8 = SP.getBoolean("fear7bool8", false);
            Boolean bool9 = SP.getBoolean("fear7bool9", false);
            Boolean bool10 = SP.getBoolean("fear7bool10", false);

            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear6number", number);
            editor.putInt("fear6done", done);
            editor.putString("fear6name", name);
            editor.putString("fear6task1", task1);
            editor.putString("fear6task2", task2);
            editor.putString("fear6task3", task3);
            editor.putString("fear6task4", task4);
            editor.putString("fear6task5", task5);
            editor.putString("fear6task6", task6);
            editor.putString("fear6task7", task7);
            editor.putString("fear6task8", task8);
            editor.putString("fear6task9", task9);
            editor.putString("fear6task10", task10);
            editor.putString("fear6rating1", rating1);
            editor.putString("fear6rating2", rating2);
            editor.putString("fear6rating3", rating3);
            editor.putString("fear6rating4", rating4);
            editor.putString("fear6rating5", rating5);
            editor.putString("fear6rating6", rating6);
            editor.putString("fear6rating7", rating7);
            editor.putString("fear6rating8", rating8);
            editor.putString("fear6rating9", rating9);
            editor.putString("fear6rating10", rating10);
            editor.putBoolean("fear6bool1", bool1);
            editor.putBoolean("fear6bool2", bool2);
            editor.putBoolean("fear6bool3", bool3);
            editor.putBoolean("fear6bool4", bool4);
            editor.putBoolean("fear6bool5", bool5);
            editor.putBoolean("fear6bool6", bool6);
            editor.putBoolean("fear6bool7", bool7);
            editor.putBoolean("fear6bool8", bool8);
            editor.putBoolean("fear6bool9", bool9);
            editor.putBoolean("fear6bool10", bool10);
            editor.apply();
        }
        // Slot 8 moves into slot 7, the first block that runs for fearNumber 7, followed by two
        // more.
        if (fearNumber < 8) {
            String name = SP.getString("fear8name", "");
            int number = SP.getInt("fear8number", 0);
            int done = SP.getInt("fear8done", 0);
            String task1 = SP.getString("fear8task1", "");
            String task2 = SP.getString("fear8task2", "");
            String task3 = SP.getString("fear8task3", "");
            String task4 = SP.getString("fear8task4", "");
            String task5 = SP.getString("fear8task5", "");
            String task6 = SP.getString("fear8task6", "");
            String task7 = SP.getString("fear8task7", "");
            String task8 = SP.getString("fear8task8", "");
            String task9 = SP.getString("fear8task9", "");
            String task10 = SP.getString("fear8task10", "");
            String rating1 = SP.getString("fear8rating1", "");
            String rating2 = SP.getString("fear8rating2", "");
            String rating3 = SP.getString("fear8rating3", "");
            String rating4 = SP.getString("fear8rating4", "");
            String rating5 = SP.getString("fear8rating5", "");
            String rating6 = SP.getString("fear8rating6", "");
            String rating7 = SP.getString("fear8rating7", "");
            String rating8 = SP.getString("fear8rating8", "");
            String rating9 = SP.getString("fear8rating9", "");
            String rating10 = SP.getString("fear8rating10", "");

            Boolean bool1 = SP.getBoolean("fear8bool1", false);
            Boolean bool2 = SP.getBoolean("fear8bool2", false);
            Boolean bool3 = SP.getBoolean("fear8bool3", false);
            Boolean bool4 = SP.getBoolean("fear8bool4", false);
            Boolean bool5 = SP.getBoolean("fear8bool5", false);
            Boolean bool6 = SP.getBoolean("fear8bool6", false);
            Boolean bool7 = SP.getBoolean("fear8bool7", false);
            Boolean bool8 = SP.getBoolean("fear8bool8", false);
            Boolean bool9 = SP.getBoolean("fear8bool9", false);
            Boolean bool10 = SP.getBoolean("fear8bool10", false);

            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear7number", number);
            editor.putInt("fear7done", done);
            editor.putString("fear7name", name);
            editor.putString("fear7task1", task1);
            editor.putString("fear7task2", task2);
            editor.putString("fear7task3", task3);
            editor.putString("fear7task4", task4);
            editor.putString("fear7task5", task5);
            editor.putString("fear7task6", task6);
            editor.putString("fear7task7", task7);
            editor.putString("fear7task8", task8);
            editor.putString("fear7task9", task9);
            editor.putString("fear7task10", task10);
            editor.putString("fear7rating1", rating1);
            editor.putString("fear7rating2", rating2);
            editor.putString("fear7rating3", rating3);
            editor.putString("fear7rating4", rating4);
            editor.putString("fear7rating5", rating5);
            editor.putString("fear7rating6", rating6);
            editor.putString("fear7rating7", rating7);
            editor.putString("fear7rating8", rating8);
            editor.putString("fear7rating9", rating9);
            editor.putString("fear7rating10", rating10);
            editor.putBoolean("fear7bool1", bool1);
            editor.putBoolean("fear7bool2", bool2);
            editor.putBoolean("fear7bool3", bool3);
            editor.putBoolean("fear7bool4", bool4);
            editor.putBoolean("fear7bool5", bool5);
            editor.putBoolean("fear7bool6", bool6);
            editor.putBoolean("fear7bool7", bool7);
            editor.putBoolean("fear7bool8", bool8);
            editor.putBoolean("fear7bool9", bool9);
            editor.putBoolean("fear7bool10", bool10);
            editor.apply();
        }
        // Slot 9 moves into slot 8, run when fearNumber is 8 or less; fearNumber 8 runs only this
        // block and the last one.
        if (fearNumber < 9) {
            String name = SP.getString("fear9name", "");
            int number = SP.getInt("fear9number", 0);
            int done = SP.getInt("fear9done", 0);
            String task1 = SP.getString("fear9task1", "");
            String task2 = SP.getString("fear9task2", "");
            String task3 = SP.getString("fear9task3", "");
            String task4 = SP.getString("fear9task4", "");
            String task5 = SP.getString("fear9task5", "");
            String task6 = SP.getString("fear9task6", "");
            String task7 = SP.getString("fear9task7", "");
            String task8 = SP.getString("fear9task8", "");
            String task9 = SP.getString("fear9task9", "");
            String task10 = SP.getString("fear9task10", "");
            String rating1 = SP.getString("fear9rating1", "");
            String rating2 = SP.getString("fear9rating2", "");
            String rating3 = SP.getString("fear9rating3", "");
            String rating4 = SP.getString("fear9rating4", "");
            String rating5 = SP.getString("fear9rating5", "");
            String rating6 = SP.getString("fear9rating6", "");
            String rating7 = SP.getString("fear9rating7", "");
            String rating8 = SP.getString("fear9rating8", "");
            String rating9 = SP.getString("fear9rating9", "");
            String rating10 = SP.getString("fear9rating10", "");

            Boolean bool1 = SP.getBoolean("fear9bool1", false);
            Boolean bool2 = SP.getBoolean("fear9bool2", false);
            Boolean bool3 = SP.getBoolean("fear9bool3", false);
            Boolean bool4 = SP.getBoolean("fear9bool4", false);
            Boolean bool5 = SP.getBoolean("fear9bool5", false);
            Boolean bool6 = SP.getBoolean("fear9bool6", false);
            Boolean bool7 = SP.getBoolean("fear9bool7", false);
            Boolean bool8 = SP.getBoolean("fear9bool8", false);
            Boolean bool9 = SP.getBoolean("fear9bool9", false);
            Boolean bool10 = SP.getBoolean("fear9bool10", false);

            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear8number", number);
            editor.putInt("fear8done", done);
            editor.putString("fear8name", name);
            editor.putString("fear8task1", task1);
            editor.putString("fear8task2", task2);
            editor.putString("fear8task3", task3);
            editor.putString("fear8task4", task4);
            editor.putString("fear8task5", task5);
            editor.putString("fear8task6", task6);
            editor.putString("fear8task7", task7);
            editor.putString("fear8task8", task8);
            editor.putString("fear8task9", task9);
            editor.putString("fear8task10", task10);
            editor.putString("fear8rating1", rating1);
            editor.putString("fear8rating2", rating2);
            editor.putString("fear8rating3", rating3);
            editor.putString("fear8rating4", rating4);
            editor.putString("fear8rating5", rating5);
            editor.putString("fear8rating6", rating6);
            editor.putString("fear8rating7", rating7);
            editor.putString("fear8rating8", rating8);
            editor.putString("fear8rating9", rating9);
            editor.putString("fear8rating10", rating10);
            editor.putBoolean("fear8bool1", bool1);
            editor.putBoolean("fear8bool2", bool2);
            editor.putBoolean("fear8bool3", bool3);
            editor.putBoolean("fear8bool4", bool4);
            editor.putBoolean("fear8bool5", bool5);
            editor.putBoolean("fear8bool6", bool6);
            editor.putBoolean("fear8bool7", bool7);
            editor.putBoolean("fear8bool8", bool8);
            editor.putBoolean("fear8bool9", bool9);
            editor.putBoolean("fear8bool10", bool10);
            editor.apply();
        }
        // The last block copies slot 10, the highest slot this method reads, into slot 9. It is
        // the only block that runs when fearNumber is 9, and fearNumber 10 or above skips every
        // block.
        if (fearNumber < 10) {
            String name = SP.getString("fear10name", "");
            int number = SP.getInt("fear10number", 0);
            int done = SP.getInt("fear10done", 0);
            String task1 = SP.getString("fear10task1", "");
            String task2 = SP.getString("fear10task2", "");
            String task3 = SP.getString("fear10task3", "");
            String task4 = SP.getString("fear10task4", "");
            String task5 = SP.getString("fear10task5", "");
            String task6 = SP.getString("fear10task6", "");
            String task7 = SP.getString("fear10task7", "");
            String task8 = SP.getString("fear10task8", "");
            String task9 = SP.getString("fear10task9", "");
            String task10 = SP.getString("fear10task10", "");
            String rating1 = SP.getString("fear10rating1", "");
            String rating2 = SP.getString("fear10rating2", "");
            String rating3 = SP.getString("fear10rating3", "");
            String rating4 = SP.getString("fear10rating4", "");
            String rating5 = SP.getString("fear10rating5", "");
            String rating6 = SP.getString("fear10rating6", "");
            String rating7 = SP.getString("fear10rating7", "");
            String rating8 = SP.getString("fear10rating8", "");
            String rating9 = SP.getString("fear10rating9", "");
            String rating10 = SP.getString("fear10rating10", "");

            Boolean bool1 = SP.getBoolean("fear10bool1", false);
            Boolean bool2 = SP.getBoolean("fear10bool2", false);
            Boolean bool3 = SP.getBoolean("fear10bool3", false);
            Boolean bool4 = SP.getBoolean("fear10bool4", false);
            Boolean bool5 = SP.getBoolean("fear10bool5", false);
            Boolean bool6 = SP.getBoolean("fear10bool6", false);
            Boolean bool7 = SP.getBoolean("fear10bool7", false);
            Boolean bool8 = SP.getBoolean("fear10bool8", false);
            Boolean bool9 = SP.getBoolean("fear10bool9", false);
            Boolean bool10 = SP.getBoolean("fear10bool10", false);


            editor.putInt("fearnumber", newNumberOfFears);
            editor.putInt("fear9number", number);
            editor.putInt("fear9done", done);
            editor.putString("fear9name", name);
            editor.putString("fear9task1", task1);
            editor.putString("fear9task2", task2);
            editor.putString("fear9task3", task3);
            editor.putString("fear9task4", task4);
            editor.putString("fear9task5", task5);
            editor.putString("fear9task6", task6);
            editor.putString("fear9task7", task7);
            editor.putString("fear9task8", task8);
            editor.putString("fear9task9", task9);
            editor.putString("fear9task10", task10);
            editor.putString("fear9rating1", rating1);
            editor.putString("fear9rating2", rating2);
            editor.putString("fear9rating3", rating3);
            editor.putString("fear9rating4", rating4);
            editor.putString("fear9rating5", rating5);
            editor.putString("fear9rating6", rating6);
            editor.putString("fear9rating7", rating7);
            editor.putString("fear9rating8", rating8);
            editor.putString("fear9rating9", rating9);
            editor.putString("fear9rating10", rating10);
            editor.putBoolean("fear9bool1", bool1);
            editor.putBoolean("fear9bool2", bool2);
            editor.putBoolean("fear9bool3", bool3);
            editor.putBoolean("fear9bool4", bool4);
            editor.putBoolean("fear9bool5", bool5);
            editor.putBoolean("fear9bool6", bool6);
            editor.putBoolean("fear9bool7", bool7);
            editor.putBoolean("fear9bool8", bool8);
            editor.putBoolean("fear9bool9", bool9);
            editor.putBoolean("fear9bool10", bool10);
            editor.apply();
        }
        editor.putInt("fearnumber", newNumberOfFears).apply();
        //move to the main activity because the fear has been deleted
        Intent intent = new Intent(this, MainActivity.class);
        // Every write has been applied by this point, so the shifted slots and the lowered count
        // are already in the in-memory preferences that other code in this process reads, even if
        // the file write is still in progress.
        startActivity(intent);
    }

    /**
     * Saves the views into the current slot in three phases. First each typed situation is
     * compared with the stored one at the same position, and a changed row that was flagged loses
     * its flag and lowers done. Then gaps left by rows the user emptied are closed by pulling
     * later rows up. Last, the non-empty situations are counted and name, count, texts, ratings
     * and flags are written. Nothing here checks the input, so it relies on validateInput having
     * passed, which onOptionsItemSelected ensures.
     */
    public void saveFear() {
        //****************user input***************
        //get the values from the edittext views
        String fearNameString = fearName.getText().toString();
        //situation
        String situation1String = situation1.getText().toString();
        String situation2String = situation2.getText().toString();
        String situation3String = situation3.getText().toString();
        String situation4String = situation4.getText().toString();
        String situation5String = situation5.getText().toString();
        String situation6String = situation6.getText().toString();
        String situation7String = situation7.getText().toString();
        String situation8String = situation8.getText().toString();
        String situation9String = situation9.getText().toString();
        String situation10String = situation10.getText().toString();
        //anxiety
        String anxiety1String = anxiety1.getText().toString();
        String anxiety2String = anxiety2.getText().toString();
        String anxiety3String = anxiety3.getText().toString();
        String anxiety4String = anxiety4.getText().toString();
        String anxiety5String = anxiety5.getText().toString();
        String anxiety6String = anxiety6.getText().toString();
        String anxiety7String = anxiety7.getText().toString();
        String anxiety8String = anxiety8.getText().toString();
        String anxiety9String = anxiety9.getText().toString();
        String anxiety10String = anxiety10.getText().toString();

//******************handling boolean edge cases***************
//check if the initial situation strings match the new ones. If one of them doesn't match, reset the corresponding boolean

        //get up the shared prefs
        SharedPreferences SP = PreferenceManager.getDefaultSharedPreferences(this);
        //temp strings
        String situation1Prev = SP.getString("fear" + fearNumber + "task1", "");
        // The stored texts are read before this method writes anything, so they are the last saved
        // version; they are compared position by position with the typed text before any shifting
        // moves rows around.
        String situation2Prev = SP.getString("fear" + fearNumber + "task2", "");
        String situation3Prev = SP.getString("fear" + fearNumber + "task3", "");
        String situation4Prev = SP.getString("fear" + fearNumber + "task4", "");
        String situation5Prev = SP.getString("fear" + fearNumber + "task5", "");
        String situation6Prev = SP.getString("fear" + fearNumber + "task6", "");
        String situation7Prev = SP.getString("fear" + fearNumber + "task7", "");
        String situation8Prev = SP.getString("fear" + fearNumber + "task8", "");
        String situation9Prev = SP.getString("fear" + fearNumber + "task9", "");
        String situation10Prev = SP.getString("fear" + fearNumber + "task10", "");

        //boolean variables
        Boolean prevSituationBool1 = SP.getBoolean("fear" + fearNumber + "bool1", false);
        Boolean prevSituationBool2 = SP.getBoolean("fear" + fearNumber + "bool2", false);
        Boolean prevSituationBool3 = SP.getBoolean("fear" + fearNumber + "bool3", false);
        Boolean prevSituationBool4 = SP.getBoolean("fear" + fearNumber + "bool4", false);
        Boolean prevSituationBool5 = SP.getBoolean("fear" + fearNumber + "bool5", false);
        Boolean prevSituationBool6 = SP.getBoolean("fear" + fearNumber + "bool6", false);
        Boolean prevSituationBool7 = SP.getBoolean("fear" + fearNumber + "bool7", false);
        Boolean prevSituationBool8 = SP.getBoolean("fear" + fearNumber + "bool8", false);
        Boolean prevSituationBool9 = SP.getBoolean("fear" + fearNumber + "bool9", false);
        Boolean prevSituationBool10 = SP.getBoolean("fear" + fearNumber + "bool10", false);
        //needed to track number of done tasks in order to update the "done" field
        int numberOfDones = SP.getInt("fear" + fearNumber + "done", 0);
        // The same editor carries this first batch and the final write of the slot; it is applied
        // once after the flag checks and again at the end.
        SharedPreferences.Editor editor = SP.edit();
        // The comparison is exact, so added spaces or a change of case count as edits and reset
        // the flag, while a row left alone keeps it. A cleared row counts as changed as well,
        // which the gap closing below depends on.
        if (!situation1Prev.equals(situation1String)) {
            if (prevSituationBool1) {
                //deduct the done number by one and reset the boolean to false
                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool1", false);
                prevSituationBool1 = false;
            }
        }
        if (!situation2Prev.equals(situation2String)) {
            if (prevSituationBool2) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool2", false);
                prevSituationBool2 = false;
            }
        }
        if (!situation3Prev.equals(situation3String)) {
            if (prevSituationBool3) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool3", false);
                prevSituationBool3 = false;
            }
        }
        if (!situation4Prev.equals(situation4String)) {
            if (prevSituationBool4) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool4", false);
                prevSituationBool4 = false;
            }
        }
        if (!situation5Prev.equals(situation5String)) {
            if (prevSituationBool5) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool5", false);
                prevSituationBool5 = false;
            }
        }
        if (!situation6Prev.equals(situation6String)) {
            if (prevSituationBool6) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool6", false);
                prevSituationBool6 = false;
            }
        }
        if (!situation7Prev.equals(situation7String)) {
            if (prevSituationBool7) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool7", false);
                prevSituationBool7 = false;
            }
        }
        if (!situation8Prev.equals(situation8String)) {
            if (prevSituationBool8) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool8", false);
                prevSituationBool8 = false;
            }
        }
        if (!situation9Prev.equals(situation9String)) {
            if (prevSituationBool9) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool9", false);
                prevSituationBool9 = false;
            }
        }
        // Row 10 gets the same check although no gap-closing loop starts at it, because its flag
        // is saved at the end like the others.
        if (!situation10Prev.equals(situation10String)) {
            if (prevSituationBool10) {

                numberOfDones--;
                editor.putBoolean("fear" + fearNumber + "bool10", false);
                prevSituationBool10 = false;
            }
        }
        // The loops below drop the flag of each row they remove, and they remove a row only when
        // its stored text is non-empty and its typed text empty. The checks above already treated
        // that row as changed and cleared its flag, so every dropped flag is already false and
        // done needs no further change after shifting.
        editor.putInt("fear" + fearNumber + "done", numberOfDones);
        // This commits only done and the reset flags. The task keys are not written until the end,
        // so the gap checks below still read the texts as they were before this save started.
        editor.apply();


        //***************replacing empty tasks with non empty ones*******
        // Rows pulled up so far. After n shifts the row at position k came from row k + n, so each
        // check compares it with the stored text of that row and repeats while the row pulled in
        // was emptied too. Past row 10 the stored text is "", which ends the checks.
        int shifts = 0;
        //if the first edit text is blank
        while (situation1String.equals("") && !SP.getString("fear" + fearNumber + "task" + (1 + shifts), "").equals("")) {
            //shift all non empty rows upwards
             /*for ex, if text1 is blank, shift 2 to 1, 3 to 2, and so on;
            the tenth row is left blank*/
            anxiety1String = anxiety2String;
            anxiety2String = anxiety3String;
            anxiety3String = anxiety4String;
            anxiety4String = anxiety5String;
            anxiety5String = anxiety6String;
            anxiety6String = anxiety7String;
            anxiety7String = anxiety8String;
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            // Situations move by the same step as the ratings above, so each pair stays together
            // and the freed bottom row becomes empty.
            situation1String = situation2String;
            situation2String = situation3String;
            situation3String = situation4String;
            situation4String = situation5String;
            situation5String = situation6String;
            situation6String = situation7String;
            situation7String = situation8String;
            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool1 = prevSituationBool2;
            prevSituationBool2 = prevSituationBool3;
            prevSituationBool3 = prevSituationBool4;
            prevSituationBool4 = prevSituationBool5;
            prevSituationBool5 = prevSituationBool6;
            prevSituationBool6 = prevSituationBool7;
            prevSituationBool7 = prevSituationBool8;
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            // shifts is shared by every loop, so each later loop looks up the stored text at its
            // own row plus all shifts so far. Example: one pass here makes the row 2 loop read
            // task3 instead of task2.
            shifts++;
        }
        //if text2 is blank
        while (situation2String.equals("") && !SP.getString("fear" + fearNumber + "task" + (2 + shifts), "").equals("")) {
            //shift 3 to 2, 4 to 3, and so on

            anxiety2String = anxiety3String;
            anxiety3String = anxiety4String;
            anxiety4String = anxiety5String;
            anxiety5String = anxiety6String;
            anxiety6String = anxiety7String;
            anxiety7String = anxiety8String;
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation2String = situation3String;
            situation3String = situation4String;
            situation4String = situation5String;
            situation5String = situation6String;
            situation6String = situation7String;
            situation7String = situation8String;
            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool2 = prevSituationBool3;
            prevSituationBool3 = prevSituationBool4;
            prevSituationBool4 = prevSituationBool5;
            prevSituationBool5 = prevSituationBool6;
            prevSituationBool6 = prevSituationBool7;
            prevSituationBool7 = prevSituationBool8;
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }
        //if the third text field is blank and there was formerly a situation there
        while (situation3String.equals("") && !SP.getString("fear" + fearNumber + "task" + (3 + shifts), "").equals("")) {
            // Each check tests the text left by earlier shifts against the stored text of the
            // row it came from. Example: stored rows "a","b","c","d" with rows 2 and 3 cleared.
            // The row 2 check pulls up the emptied "c", sees it was stored as "c" and shifts again,
            // so rows 2 and 3 become "d" and "". A row stored blank is never pulled up over.
            anxiety3String = anxiety4String;
            anxiety4String = anxiety5String;
            anxiety5String = anxiety6String;
            anxiety6String = anxiety7String;
            anxiety7String = anxiety8String;
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation3String = situation4String;
            situation4String = situation5String;
            situation5String = situation6String;
            situation6String = situation7String;
            situation7String = situation8String;
            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool3 = prevSituationBool4;
            prevSituationBool4 = prevSituationBool5;
            prevSituationBool5 = prevSituationBool6;
            prevSituationBool6 = prevSituationBool7;
            prevSituationBool7 = prevSituationBool8;
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }
        //if the fourth text field is blank and there was formerly a situation there
        while (situation4String.equals("") && !SP.getString("fear" + fearNumber + "task" + (4 + shifts), "").equals("")) {
            // Example: stored rows a to g, user clears rows 3 and 5. The row 3 loop sees task3
            // "c", pulls d up and sets shifts to 1, leaving a, b, d, "", f, g. Here row 4 is empty
            // and task5 is "e", so f and g move up and shifts becomes 2, giving a, b, d, f, g.
            anxiety4String = anxiety5String;
            anxiety5String = anxiety6String;
            anxiety6String = anxiety7String;
            anxiety7String = anxiety8String;
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation4String = situation5String;
            situation5String = situation6String;
            situation6String = situation7String;
            situation7String = situation8String;
            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool4 = prevSituationBool5;
            prevSituationBool5 = prevSituationBool6;
            prevSituationBool6 = prevSituationBool7;
            prevSituationBool7 = prevSituationBool8;
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }
        //if the fifth text field is blank and there was formerly a situation there
        while (situation5String.equals("") && !SP.getString("fear" + fearNumber + "task" + (5 + shifts), "").equals("")) {
            // With no earlier shifts and stored rows a to e, clearing row 5 makes this loop see
            // task5 "e", pull up the empty row six once, and stop on task6 being blank, so the
            // saved count drops to 4.
            anxiety5String = anxiety6String;
            anxiety6String = anxiety7String;
            anxiety7String = anxiety8String;
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation5String = situation6String;
            situation6String = situation7String;
            situation7String = situation8String;
            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool5 = prevSituationBool6;
            prevSituationBool6 = prevSituationBool7;
            prevSituationBool7 = prevSituationBool8;
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }
        //if the sixth text field is blank and there was formerly a situation there
        while (situation6String.equals("") && !SP.getString("fear" + fearNumber + "task" + (6 + shifts), "").equals("")) {
            // A row that was already blank in storage is not treated as a gap. Example: stored
            // rows a to e, row six revealed with the add button and left blank: typed row 6 is ""
            // and task6 is "", so nothing moves and row 6 is saved empty.
            anxiety6String = anxiety7String;
            anxiety7String = anxiety8String;
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation6String = situation7String;
            situation7String = situation8String;
            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool6 = prevSituationBool7;
            prevSituationBool7 = prevSituationBool8;
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }
        //if the seventh text field is blank and there was formerly a situation there
        while (situation7String.equals("") && !SP.getString("fear" + fearNumber + "task" + (7 + shifts), "").equals("")) {
            // Each pass moves only this row and the ones below it; rows above were settled by
            // earlier loops and are never touched again.
            anxiety7String = anxiety8String;
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation7String = situation8String;
            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";

            //now shift the bool values
            prevSituationBool7 = prevSituationBool8;
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }
        //if the eighth text field is blank and there was formerly a situation there
        while (situation8String.equals("") && !SP.getString("fear" + fearNumber + "task" + (8 + shifts), "").equals("")) {
            anxiety8String = anxiety9String;
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation8String = situation9String;
            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool8 = prevSituationBool9;
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }
        // Last loop: row 10 has no rows below it, so an emptied row 10 is simply saved empty
        // without any shifting.
        while (situation9String.equals("") && !SP.getString("fear" + fearNumber + "task" + (9 + shifts), "").equals("")) {
            anxiety9String = anxiety10String;
            anxiety10String = "";

            situation9String = situation10String;
            situation10String = "";
            //now shift the bool values
            prevSituationBool9 = prevSituationBool10;
            prevSituationBool10 = false;
            shifts++;
        }


        //****************frequency for current number*****
        int listNumber = 0;

        //count the non empty tasks of the current list
        if (!situation1String.equals("")) {
            // listNumber counts non-empty situations wherever they sit, not the index of the last
            // filled one. Example: filled rows 1 to 4 and 6 give 5.
            listNumber++;
        }
        if (!situation2String.equals("")) {
            listNumber++;
        }
        if (!situation3String.equals("")) {
            listNumber++;
        }
        if (!situation4String.equals("")) {
            listNumber++;
        }
        if (!situation5String.equals("")) {
            listNumber++;
        }
        if (!situation6String.equals("")) {
            listNumber++;
        }
        if (!situation7String.equals("")) {
            listNumber++;
        }
        if (!situation8String.equals("")) {
            listNumber++;
        }
        if (!situation9String.equals("")) {
            listNumber++;
        }
        // Every shift leaves the tenth slot blank, so it is counted like the others.
        if (!situation10String.equals("")) {
            listNumber++;
        }


        //***********save the data**********

        //put the name into the editor and apply so that the updated name appears in the list
        editor.putString("fear" + fearNumber + "name", fearNameString);
        //the number of tasks
        editor.putInt("fear" + fearNumber + "number", listNumber);
        //the situations
        editor.putString("fear" + fearNumber + "task1", situation1String);
        // All ten positions are written, empty ones included, so the blank text left at the tail
        // by shifting replaces the old stored text there. The count written just above is what
        // populateFields later reads to decide how many rows to show.
        editor.putString("fear" + fearNumber + "task2", situation2String);
        editor.putString("fear" + fearNumber + "task3", situation3String);
        editor.putString("fear" + fearNumber + "task4", situation4String);
        editor.putString("fear" + fearNumber + "task5", situation5String);
        editor.putString("fear" + fearNumber + "task6", situation6String);
        editor.putString("fear" + fearNumber + "task7", situation7String);
        editor.putString("fear" + fearNumber + "task8", situation8String);
        editor.putString("fear" + fearNumber + "task9", situation9String);
        editor.putString("fear" + fearNumber + "task10", situation10String);
        //the anxieties
        editor.putString("fear" + fearNumber + "rating1", anxiety1String);
        // Ratings are saved as raw strings at the same positions as their shifted situations.
        editor.putString("fear" + fearNumber + "rating2", anxiety2String);
        editor.putString("fear" + fearNumber + "rating3", anxiety3String);
        editor.putString("fear" + fearNumber + "rating4", anxiety4String);
        editor.putString("fear" + fearNumber + "rating5", anxiety5String);
        editor.putString("fear" + fearNumber + "rating6", anxiety6String);
        editor.putString("fear" + fearNumber + "rating7", anxiety7String);
        editor.putString("fear" + fearNumber + "rating8", anxiety8String);
        editor.putString("fear" + fearNumber + "rating9", anxiety9String);
        editor.putString("fear" + fearNumber + "rating10", anxiety10String);

        //saving the boolean values
        editor.putBoolean("fear" + fearNumber + "bool1", prevSituationBool1);
        // Flags follow the shifted rows, so a task that moved up keeps its state, while rows reset
        // above or emptied at the bottom store false.
        editor.putBoolean("fear" + fearNumber + "bool2", prevSituationBool2);
        editor.putBoolean("fear" + fearNumber + "bool3", prevSituationBool3);
        editor.putBoolean("fear" + fearNumber + "bool4", prevSituationBool4);
        editor.putBoolean("fear" + fearNumber + "bool5", prevSituationBool5);
        editor.putBoolean("fear" + fearNumber + "bool6", prevSituationBool6);
        editor.putBoolean("fear" + fearNumber + "bool7", prevSituationBool7);
        editor.putBoolean("fear" + fearNumber + "bool8", prevSituationBool8);
        editor.putBoolean("fear" + fearNumber + "bool9", prevSituationBool9);
        editor.putBoolean("fear" + fearNumber + "bool10", prevSituationBool10);

        // This second apply commits name, count, texts, ratings and flags; done was committed by
        // the first. onOptionsItemSelected starts MainActivity right after this returns.
        editor.apply();

    }

    /**
     * Returns true only when the name is filled and every row has either both texts or neither;
     * otherwise it shows one error dialog and returns false. Hidden rows are checked too, using
     * whatever text populateFields put in them. Text is tested by length only, so entries made of
     * spaces count as filled.
     */
    public Boolean validateInput() {
        // Stays true when neither check below fires.
        Boolean ok = true;
        //get text from edittexts
        String fearNameString = fearName.getText().toString();
        //situation
        String situation1String = situation1.getText().toString();
        String situation2String = situation2.getText().toString();
        String situation3String = situation3.getText().toString();
        String situation4String = situation4.getText().toString();
        String situation5String = situation5.getText().toString();
        String situation6String = situation6.getText().toString();
        String situation7String = situation7.getText().toString();
        String situation8String = situation8.getText().toString();
        String situation9String = situation9.getText().toString();
        String situation10String = situation10.getText().toString();
        //anxiety
        String anxiety1String = anxiety1.getText().toString();
        String anxiety2String = anxiety2.getText().toString();
        String anxiety3String = anxiety3.getText().toString();
        String anxiety4String = anxiety4.getText().toString();
        String anxiety5String = anxiety5.getText().toString();
        String anxiety6String = anxiety6.getText().toString();
        String anxiety7String = anxiety7.getText().toString();
        String anxiety8String = anxiety8.getText().toString();
        String anxiety9String = anxiety9.getText().toString();
        String anxiety10String = anxiety10.getText().toString();
        // The name is checked first and alone; when it is empty no row is examined and only this
        // dialog appears.
        if (fearNameString.equals("")) {
            ok = false;
            android.support.v7.app.AlertDialog confirmDialogue = new android.support.v7.app.AlertDialog.Builder(this).create();
            confirmDialogue.setTitle(getString(R.string.error));
            confirmDialogue.setMessage(getString(R.string.pleaseenterfear));

            confirmDialogue.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new EditDismissListener(this));
            // show does not wait for OK, so false is returned while the dialog is still open, and
            // the caller simply skips saving.
            confirmDialogue.show();
        } else if (situation1String.isEmpty() && !anxiety1String.isEmpty() || !situation1String.isEmpty() && anxiety1String.isEmpty() || situation2String.isEmpty() && !anxiety2String.isEmpty()
                || !situation2String.isEmpty() && anxiety2String.isEmpty() || situation3String.isEmpty() && !anxiety3String.isEmpty() || !situation3String.isEmpty() && anxiety3String.isEmpty()
                || situation4String.isEmpty() && !anxiety4String.isEmpty() || !situation4String.isEmpty() && anxiety4String.isEmpty() || situation5String.isEmpty() && !anxiety5String.isEmpty()
                || !situation5String.isEmpty() && anxiety5String.isEmpty() || situation6String.isEmpty() && !anxiety6String.isEmpty() || !situation6String.isEmpty() && anxiety6String.isEmpty()
                || situation7String.isEmpty() && !anxiety7String.isEmpty() || !situation7String.isEmpty() && anxiety7String.isEmpty() || situation8String.isEmpty() && !anxiety8String.isEmpty()
                || !situation8String.isEmpty() && anxiety8String.isEmpty() || situation9String.isEmpty() && !anxiety9String.isEmpty() || !situation9String.isEmpty() && anxiety9String.isEmpty()
                || situation10String.isEmpty() && !anxiety10String.isEmpty()|| !situation10String.isEmpty() && anxiety10String.isEmpty()) {
            // && binds tighter than ||, so the condition is ten pairs of the form "situation empty
            // and rating not, or the reverse", one pair per row. Example: situation "crowds" with
            // an empty rating fails; both empty passes. One failing row is enough to show this
            // single dialog.
            ok = false;
            android.support.v7.app.AlertDialog confirmDialogue = new android.support.v7.app.AlertDialog.Builder(this).create();
            confirmDialogue.setTitle(getString(R.string.error));
            confirmDialogue.setMessage(getString(R.string.oneisempty));
            confirmDialogue.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new EditNoticeDismissListener(this));
            confirmDialogue.show();
        }


        // A false result means a dialog is already on screen, so callers only need to skip their
        // own work.
        return ok;
    }

    /**
     * Sets up the layout, toolbar and status bar, then prepares state in a fixed order:
     * visibleRows set to 10, views bound, slot index read from the Intent, fields populated.
     * populateFields needs all three earlier steps to have happened.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        // getSupportActionBar is non-null here because a toolbar was just installed as the action
        // bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // setStatusBarColor exists only from API 21, the Lollipop level, so older devices keep the
        // theme's status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(Edit.this, R.color.colorPrimaryDark));
        }

        //**********initialize the data***********
        //visible rows
        visibleRows = 10;
        //find the editetxts
        findViews();
        //get the intent
        Intent intent = getIntent();
        // -1 when the extra is missing; populateFields then reads keys under "fear-1", and if
        // those hold nothing it shows blank fields with five rows.
        fearNumber = intent.getIntExtra("fearnumber", -1);
        //now we have the place, so just get some sharedprefs and populate the fields
        populateFields();
        //keep the keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

    }

    /**
     * Inflates the menu holding the save item; returning true lets it show in the toolbar.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_edit, menu);

        // Always true, so the menu is shown every time it is created.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // validateInput shows its own error dialog and returns false on bad input, in which case
        // nothing is saved and the screen stays. On success the slot is saved and MainActivity is
        // started. This branch does not return true itself and falls through to the superclass
        // call.
        if (item.getItemId() == R.id.editsavebutton) {
            //if valid, save and move to main act
            if (validateInput()) {
                saveFear();
                Intent returnIntent = new Intent(this, MainActivity.class);
                startActivity(returnIntent);
            }
        } else if (item.getItemId() == android.R.id.home) {

            // The up arrow acts like the back key here instead of starting a parent activity, and
            // edits not yet saved are not stored.
            onBackPressed();
            return true;
        }

        // Reached for the save item and for any item not handled above, leaving the result to the
        // superclass.
        return super.onOptionsItemSelected(item);
    }
}
