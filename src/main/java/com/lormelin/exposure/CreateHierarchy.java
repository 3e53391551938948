/*
 * Lets the user fill in up to ten situations, each with an anxiety rating, under a title taken
 * from the launching intent, and stores them in the default shared preferences as the next
 * numbered entry. onCreate binds the views, shows rows one to five and hides rows six to ten,
 * which revealNextRow shows one at a time while visibleRowCount tracks how many rows are on
 * screen. The save menu item first runs validateInputs, which blocks saving with an error dialog
 * if any row has only one of its two fields filled. On success saveFear writes the entry under
 * keys built from the stored count, and MainActivity is started.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * Holds the ten input rows as separate fields rather than arrays, so each step below is written
 * out once per row. The row number in each field name matches the row number used in the
 * preference keys.
 */
public class CreateHierarchy extends android.support.v7.app.AppCompatActivity {

    /**
     * Situation text fields for rows one to ten, assigned in bindViews; their text is stored as
     * the taskN values.
     */
    EditText situation1Edit, situation2Edit, situation3Edit, situation4Edit, situation5Edit;
    EditText situation6Edit, situation7Edit, situation8Edit, situation9Edit, situation10Edit;
    /**
     * Rating fields for rows one to ten, paired by number with the situation fields; their text is
     * stored as the ratingN values without being parsed as numbers.
     */
    EditText anxiety1Edit, anxiety2Edit, anxiety3Edit, anxiety4Edit, anxiety5Edit;
    EditText anxiety6Edit, anxiety7Edit, anxiety8Edit, anxiety9Edit, anxiety10Edit;
    /**
     * Containers for each row; only rows six to ten ever change visibility.
     */
    LinearLayout row1Layout, row2Layout, row3Layout, row4Layout, row5Layout;
    LinearLayout row6Layout, row7Layout, row8Layout, row9Layout, row10Layout;
    /**
     * Number of rows currently visible. It starts at 5 in onCreate and goes up by one per
     * revealNextRow call until it reaches 10.
     */
    int visibleRowCount;
    /**
     * Title read from the intent's "title" extra. It is shown in the action bar and saved as the
     * fearNname value, and it is null if the extra was not supplied.
     */
    String title;
    /**
     * Button that is hidden once the tenth row is shown, so no further reveal can be requested
     * from it.
     */
    Button addNewButton;

    /**
     * Sets up the toolbar, status bar colour and title, binds every view, and puts the form into
     * its starting state of five visible rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.createhierarchy);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed the
        // toolbar, and these two calls make the toolbar show the up arrow that
        // onOptionsItemSelected handles as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Window.setStatusBarColor only exists from API level 21, so on older devices the status
        // bar keeps its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();
            window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        getSupportActionBar().setTitle(title);

        // bindViews must run before the visibility calls below, because the row and button fields
        // stay null until it assigns them.
        bindViews();
        // The count of 5 has to match the five rows left visible, because revealNextRow picks the
        // next row to show from this value.
        visibleRowCount = 5;
        row6Layout.setVisibility(View.GONE);
        row7Layout.setVisibility(View.GONE);
        row8Layout.setVisibility(View.GONE);
        row9Layout.setVisibility(View.GONE);
        row10Layout.setVisibility(View.GONE);
        // The click listener gets a reference to this activity, so it can act on this form's
        // fields and methods.
        addNewButton.setOnClickListener(new AddNewClickListener(this));
        // Keeps the soft keyboard closed when the screen opens, even though the layout contains
        // editable fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    /**
     * Inflates the menu that holds the save item; returning true makes the menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_createhierarchy, menu);
        return true;
    }

    /**
     * Handles the up arrow and the save item and passes any other item to the superclass. A save
     * is only written after validation passes, and only then does the method return true itself.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean validContent;
        int id = item.getItemId();
        // This reads the item id a second time rather than using id, and both give the same value.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.createhierarchysavebutton) {
            // If validation fails, the error dialog is already showing and nothing is written, so
            // control falls through to the superclass and the user stays on the form.
            validContent = validateInputs();
            if (validContent) {
                SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
                // fearnumber holds how many entries are already saved, and it is 0 when the key
                // has never been written. saveFear uses it to choose the key prefix for the new
                // entry.
                int fearCount = sharedPrefs.getInt("fearnumber", 0);
                saveFear(fearCount);
                // The shared preferences are updated in memory by the time this activity starts,
                // because apply changes the in-memory copy at once and writes to disk in the
                // background, so MainActivity reading the same preferences sees the new entry.
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                return true;
            } else {
                return super.onOptionsItemSelected(item);
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Checks that each of the ten rows, hidden ones included, has either both fields filled or
     * both empty. Rows left entirely empty are accepted, so a form with nothing entered passes. It
     * shows the error dialog itself and returns false, or returns true without showing anything,
     * and the result is never null.
     */
    public Boolean validateInputs() {

        Boolean valid;
        // The text is read into plain strings so that isEmpty can be tested. A field holding only
        // spaces counts as non-empty.
        String str_task1 = situation1Edit.getText().toString();
        String str_task2 = situation2Edit.getText().toString();
        String str_task3 = situation3Edit.getText().toString();
        String str_task4 = situation4Edit.getText().toString();
        String str_task5 = situation5Edit.getText().toString();
        String str_task6 = situation6Edit.getText().toString();
        String str_task7 = situation7Edit.getText().toString();
        String str_task8 = situation8Edit.getText().toString();
        String str_task9 = situation9Edit.getText().toString();
        String str_task10 = situation10Edit.getText().toString();
        String str_rating1 = anxiety1Edit.getText().toString();
        String str_rating2 = anxiety2Edit.getText().toString();
        String str_rating3 = anxiety3Edit.getText().toString();
        String str_rating4 = anxiety4Edit.getText().toString();
        String str_rating5 = anxiety5Edit.getText().toString();
        String str_rating6 = anxiety6Edit.getText().toString();
        String str_rating7 = anxiety7Edit.getText().toString();
        String str_rating8 = anxiety8Edit.getText().toString();
        String str_rating9 = anxiety9Edit.getText().toString();
        String str_rating10 = anxiety10Edit.getText().toString();

        // every row must have both a task and a rating, or neither
        if ((str_task1.isEmpty() && (!str_rating1.isEmpty())) || (!str_task1.isEmpty() && (str_rating1.isEmpty()))
                || (str_task2.isEmpty() && (!str_rating2.isEmpty())) || (!str_task2.isEmpty() && (str_rating2.isEmpty()))
                || (str_task3.isEmpty() && (!str_rating3.isEmpty())) || (!str_task3.isEmpty() && (str_rating3.isEmpty()))
                || (str_task4.isEmpty() && (!str_rating4.isEmpty())) || (!str_task4.isEmpty() && (str_rating4.isEmpty()))
                || (str_task5.isEmpty() && (!str_rating5.isEmpty())) || (!str_task5.isEmpty() && (str_rating5.isEmpty()))
                || (str_task6.isEmpty() && (!str_rating6.isEmpty())) || (!str_task6.isEmpty() && (str_rating6.isEmpty()))
                || (str_task7.isEmpty() && (!str_rating7.isEmpty())) || (!str_task7.isEmpty() && (str_rating7.isEmpty()))
                || (str_task8.isEmpty() && (!str_rating8.isEmpty())) || (!str_task8.isEmpty() && (str_rating8.isEmpty()))
                || (str_task9.isEmpty() && (!str_rating9.isEmpty())) || (!str_task9.isEmpty() && (str_rating9.isEmpty()))
                || (str_task10.isEmpty() && (!str_rating10.isEmpty())) || (!str_task10.isEmpty() && (str_rating10.isEmpty()))) {

            // The dialog is created and shown here, so callers only need to act on the return
            // value.
            android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
            dialog.setTitle(getString(R.string.error));
            dialog.setMessage(getString(R.string.oneisempty));
            // The neutral button's listener is built with this activity; the button text is a
            // literal string rather than a string resource.
            dialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DismissDialogListener(this));
            dialog.show();
            valid = false;

        } else {
            valid = true;
        }

        return valid;
    }

    /**
     * Writes the form as entry number fearCount + 1. It counts the filled rows into taskNumber,
     * then stores the title, the count, and all ten task and rating strings under keys prefixed
     * with "fear" and that entry number, and raises fearnumber by one. It expects validateInputs
     * to have passed, and it reads the fields again rather than receiving values from the caller.
     */
    public void saveFear(int fearCount) {

        // All ten rows are read, whether visible or not, so rows that were never revealed are
        // stored as their current text.
        String str_task1 = situation1Edit.getText().toString();
        String str_task2 = situation2Edit.getText().toString();
        String str_task3 = situation3Edit.getText().toString();
        String str_task4 = situation4Edit.getText().toString();
        String str_task5 = situation5Edit.getText().toString();
        String str_task6 = situation6Edit.getText().toString();
        String str_task7 = situation7Edit.getText().toString();
        String str_task8 = situation8Edit.getText().toString();
        String str_task9 = situation9Edit.getText().toString();
        String str_task10 = situation10Edit.getText().toString();
        String str_rating1 = anxiety1Edit.getText().toString();
        String str_rating2 = anxiety2Edit.getText().toString();
        String str_rating3 = anxiety3Edit.getText().toString();
        String str_rating4 = anxiety4Edit.getText().toString();
        String str_rating5 = anxiety5Edit.getText().toString();
        String str_rating6 = anxiety6Edit.getText().toString();
        String str_rating7 = anxiety7Edit.getText().toString();
        String str_rating8 = anxiety8Edit.getText().toString();
        String str_rating9 = anxiety9Edit.getText().toString();
        String str_rating10 = anxiety10Edit.getText().toString();
        // taskNumber counts filled rows, not the position of the last filled row. For example, if
        // rows 1 and 3 are filled and row 2 is empty, taskNumber is 2, while the stored row
        // strings keep their positions with an empty taskN2 and ratingN2.
        int taskNumber = 0;

        // After validation a row is either fully filled or fully empty, so this test is true
        // exactly when both fields are empty, and the or also leaves out any half-filled row if
        // the method is called without validation.
        if ((str_task1.isEmpty() || str_rating1.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task2.isEmpty() || str_rating2.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task3.isEmpty() || str_rating3.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task4.isEmpty() || str_rating4.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task5.isEmpty() || str_rating5.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task6.isEmpty() || str_rating6.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task7.isEmpty() || str_rating7.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task8.isEmpty() || str_rating8.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task9.isEmpty() || str_rating9.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        if ((str_task10.isEmpty() || str_rating10.isEmpty())) {
            //no content
        } else {
            taskNumber = taskNumber + 1;
        }

        // All the puts below go into one editor and are committed together by the single apply at
        // the end, so readers never see the new fearnumber without its entry's keys.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPrefs.edit();

        // Each branch handles one value of fearCount from 0 to 9 and differs from the others only
        // in the number used in the keys. For example, fearCount 2 writes fear3name, fear3number,
        // fear3task1 to fear3task10 and fear3rating1 to fear3rating10, and sets fearnumber to 3.
        if (fearCount == 0) {

            // fearnumber is set to the entry number just written, so the next save, which reads 1,
            // goes into the fear2 keys.
            editor.putInt("fearnumber", 1);

            // Stores the count of filled rows, which may be 0 if every row was left empty.
            editor.putInt("fear1number", taskNumber);

            editor.putString("fear1name", title);

            // Empty rows are still written as empty strings, so every entry always has all ten
            // task and rating keys.
            editor.putString("fear1task1", str_task1);
            editor.putString("fear1task2", str_task2);
            editor.putString("fear1task3", str_task3);
            editor.putString("fear1task4", str_task4);
            editor.putString("fear1task5", str_task5);
            editor.putString("fear1task6", str_task6);
            editor.putString("fear1task7", str_task7);
            editor.putString("fear1task8", str_task8);
            editor.putString("fear1task9", str_task9);
            editor.putString("fear1task10", str_task10);

            editor.putString("fear1rating1", str_rating1);
            editor.putString("fear1rating2", str_rating2);
            editor.putString("fear1rating3", str_rating3);
            editor.putString("fear1rating4", str_rating4);
            editor.putString("fear1rating5", str_rating5);
            editor.putString("fear1rating6", str_rating6);
            editor.putString("fear1rating7", str_rating7);
            editor.putString("fear1rating8", str_rating8);
            editor.putString("fear1rating9", str_rating9);
            editor.putString("fear1rating10", str_rating10);

        } else if (fearCount == 1) {

            editor.putInt("fearnumber", 2);

            editor.putInt("fear2number", taskNumber);

            editor.putString("fear2name", title);

            editor.putString("fear2task1", str_task1);
            editor.putString("fear2task2", str_task2);
            editor.putString("fear2task3", str_task3);
            editor.putString("fear2task4", str_task4);
            editor.putString("fear2task5", str_task5);
            editor.putString("fear2task6", str_task6);
            editor.putString("fear2task7", str_task7);
            editor.putString("fear2task8", str_task8);
            editor.putString("fear2task9", str_task9);
            editor.putString("fear2task10", str_task10);

            editor.putString("fear2rating1", str_rating1);
            editor.putString("fear2rating2", str_rating2);
            editor.putString("fear2rating3", str_rating3);
            editor.putString("fear2rating4", str_rating4);
            editor.putString("fear2rating5", str_rating5);
            editor.putString("fear2rating6", str_rating6);
            editor.putString("fear2rating7", str_rating7);
            editor.putString("fear2rating8", str_rating8);
            editor.putString("fear2rating9", str_rating9);
            editor.putString("fear2rating10", str_rating10);

        } else if (fearCount == 2) {

            editor.putInt("fearnumber", 3);

            editor.putInt("fear3number", taskNumber);

            editor.putString("fear3name", title);

            editor.putString("fear3task1", str_task1);
            editor.putString("fear3task2", str_task2);
            editor.putString("fear3task3", str_task3);
            editor.putString("fear3task4", str_task4);
            editor.putString("fear3task5", str_task5);
            editor.putString("fear3task6", str_task6);
            editor.putString("fear3task7", str_task7);
            editor.putString("fear3task8", str_task8);
            editor.putString("fear3task9", str_task9);
            editor.putString("fear3task10", str_task10);

            editor.putString("fear3rating1", str_rating1);
            editor.putString("fear3rating2", str_rating2);
            editor.putString("fear3rating3", str_rating3);
            editor.putString("fear3rating4", str_rating4);
            editor.putString("fear3rating5", str_rating5);
            editor.putString("fear3rating6", str_rating6);
            editor.putString("fear3rating7", str_rating7);
            editor.putString("fear3rating8", str_rating8);
            editor.putString("fear3rating9", str_rating9);
            editor.putString("fear3rating10", str_rating10);

        } else if (fearCount == 3) {

            editor.putInt("fearnumber", 4);

            editor.putInt("fear4number", taskNumber);

            editor.putString("fear4name", title);

            editor.putString("fear4task1", str_task1);
            editor.putString("fear4task2", str_task2);
            editor.putString("fear4task3", str_task3);
            editor.putString("fear4task4", str_task4);
            editor.putString("fear4task5", str_task5);
            editor.putString("fear4task6", str_task6);
            editor.putString("fear4task7", str_task7);
            editor.putString("fear4task8", str_task8);
            editor.putString("fear4task9", str_task9);
            editor.putString("fear4task10", str_task10);

            editor.putString("fear4rating1", str_rating1);
            editor.putString("fear4rating2", str_rating2);
            editor.putString("fear4rating3", str_rating3);
            editor.putString("fear4rating4", str_rating4);
            editor.putString("fear4rating5", str_rating5);
            editor.putString("fear4rating6", str_rating6);
            editor.putString("fear4rating7", str_rating7);
            editor.putString("fear4rating8", str_rating8);
            editor.putString("fear4rating9", str_rating9);
            editor.putString("fear4rating10", str_rating10);

        } else if (fearCount == 4) {

            editor.putInt("fearnumber", 5);

            editor.putInt("fear5number", taskNumber);

            editor.putString("fear5name", title);

            editor.putString("fear5task1", str_task1);
            editor.putString("fear5task2", str_task2);
            editor.putString("fear5task3", str_task3);
            editor.putString("fear5task4", str_task4);
            editor.putString("fear5task5", str_task5);
            editor.putString("fear5task6", str_task6);
            editor.putString("fear5task7", str_task7);
            editor.putString("fear5task8", str_task8);
            editor.putString("fear5task9", str_task9);
            editor.putString("fear5task10", str_task10);

            editor.putString("fear5rating1", str_rating1);
            editor.putString("fear5rating2", str_rating2);
            editor.putString("fear5rating3", str_rating3);
            editor.putString("fear5rating4", str_rating4);
            editor.putString("fear5rating5", str_rating5);
            editor.putString("fear5rating6", str_rating6);
            editor.putString("fear5rating7", str_rating7);
            editor.putString("fear5rating8", str_rating8);
            editor.putString("fear5rating9", str_rating9);
            editor.putString("fear5rating10", str_rating10);

        } else if (fearCount == 5) {

            editor.putInt("fearnumber", 6);

            editor.putInt("fear6number", taskNumber);

            editor.putString("fear6name", title);

            editor.putString("fear6task1", str_task1);
            editor.putString("fear6task2", str_task2);
            editor.putString("fear6task3", str_task3);
            editor.putString("fear6task4", str_task4);
            editor.putString("fear6task5", str_task5);
            editor.putString("fear6task6", str_task6);
            editor.putString("fear6task7", str_task7);
            editor.putString("fear6task8", str_task8);
            editor.putString("fear6task9", str_task9);
            editor.putString("fear6task10", str_task10);

            editor.putString("fear6rating1", str_rating1);
            editor.putString("fear6rating2", str_rating2);
            editor.putString("fear6rating3", str_rating3);
            editor.putString("fear6rating4", str_rating4);
            editor.putString("fear6rating5", str_rating5);
            editor.putString("fear6rating6", str_rating6);
            editor.putString("fear6rating7", str_rating7);
            editor.putString("fear6rating8", str_rating8);
            editor.putString("fear6rating9", str_rating9);
            editor.putString("fear6rating10", str_rating10);

        } else if (fearCount == 6) {

            editor.putInt("fearnumber", 7);

            editor.putInt("fear7number", taskNumber);

            editor.putString("fear7name", title);

            editor.putString("fear7task1", str_task1);
            editor.putString("fear7task2", str_task2);
            editor.putString("fear7task3", str_task3);
            editor.putString("fear7task4", str_task4);
            editor.putString("fear7task5", str_task5);
            editor.putString("fear7task6", str_task6);
            editor.putString("fear7task7", str_task7);
            editor.putString("fear7task8", str_task8);
            editor.putString("fear7task9", str_task9);
            editor.putString("fear7task10", str_task10);

            editor.putString("fear7rating1", str_rating1);
            editor.putString("fear7rating2", str_rating2);
            editor.putString("fear7rating3", str_rating3);
            editor.putString("fear7rating4", str_rating4);
            editor.putString("fear7rating5", str_rating5);
            editor.putString("fear7rating6", str_rating6);
            editor.putString("fear7rating7", str_rating7);
            editor.putString("fear7rating8", str_rating8);
            editor.putString("fear7rating9", str_rating9);
            editor.putString("fear7rating10", str_rating10);

        } else if (fearCount == 7) {

            editor.putInt("fearnumber", 8);

            editor.putInt("fear8number", taskNumber);

            editor.putString("fear8name", title);

            editor.putString("fear8task1", str_task1);
            editor.putString("fear8task2", str_task2);
            editor.putString("fear8task3", str_task3);
            editor.putString("fear8task4", str_task4);
            editor.putString("fear8task5", str_task5);
            editor.putString("fear8task6", str_task6);
            editor.putString("fear8task7", str_task7);
            editor.putString("fear8task8", str_task8);
            editor.putString("fear8task9", str_task9);
            editor.putString("fear8task10", str_task10);

            editor.putString("fear8rating1", str_rating1);
            editor.putString("fear8rating2", str_rating2);
            editor.putString("fear8rating3", str_rating3);
            editor.putString("fear8rating4", str_rating4);
            editor.putString("fear8rating5", str_rating5);
            editor.putString("fear8rating6", str_rating6);
            editor.putString("fear8rating7", str_rating7);
            editor.putString("fear8rating8", str_rating8);
            editor.putString("fear8rating9", str_rating9);
            editor.putString("fear8rating10", str_rating10);

        } else if (fearCount == 8) {

            editor.putInt("fearnumber", 9);

            editor.putInt("fear9number", taskNumber);

            editor.putString("fear9name", title);

            editor.putString("fear9task1", str_task1);
            editor.putString("fear9task2", str_task2);
            editor.putString("fear9task3", str_task3);
            editor.putString("fear9task4", str_task4);
            editor.putString("fear9task5", str_task5);
            editor.putString("fear9task6", str_task6);
            editor.putString("fear9task7", str_task7);
            editor.putString("fear9task8", str_task8);
            editor.putString("fear9task9", str_task9);
            editor.putString("fear9task10", str_task10);

            editor.putString("fear9rating1", str_rating1);
            editor.putString("fear9rating2", str_rating2);
            editor.putString("fear9rating3", str_rating3);
            editor.putString("fear9rating4", str_rating4);
            editor.putString("fear9rating5", str_rating5);
            editor.putString("fear9rating6", str_rating6);
            editor.putString("fear9rating7", str_rating7);
            editor.putString("fear9rating8", str_rating8);
            editor.putString("fear9rating9", str_rating9);
            editor.putString("fear9rating10", str_rating10);

        } else if (fearCount == 9) {

            editor.putInt("fearnumber", 10);

            editor.putInt("fear10number", taskNumber);

            editor.putString("fear10name", title);

            editor.putString("fear10task1", str_task1);
            editor.putString("fear10task2", str_task2);
            editor.putString("fear10task3", str_task3);
            editor.putString("fear10task4", str_task4);
            editor.putString("fear10task5", str_task5);
            editor.putString("fear10task6", str_task6);
            editor.putString("fear10task7", str_task7);
            editor.putString("fear10task8", str_task8);
            editor.putString("fear10task9", str_task9);
            editor.putString("fear10task10", str_task10);

            editor.putString("fear10rating1", str_rating1);
            editor.putString("fear10rating2", str_rating2);
            editor.putString("fear10rating3", str_rating3);
            editor.putString("fear10rating4", str_rating4);
            editor.putString("fear10rating5", str_rating5);
            editor.putString("fear10rating6", str_rating6);
            editor.putString("fear10rating7", str_rating7);
            editor.putString("fear10rating8", str_rating8);
            editor.putString("fear10rating9", str_rating9);
            editor.putString("fear10rating10", str_rating10);
        }

        // apply updates the in-memory preferences at once and writes them to disk in the
        // background, without reporting success or failure to this method.
        editor.apply();
    }

    /**
     * Assigns all 31 view fields from the layout set in onCreate, and it must run after
     * setContentView so that findViewById can find them. Every other method here uses these
     * fields.
     */
    public void bindViews() {
        situation1Edit = findViewById(R.id.list1situation);
        situation2Edit = findViewById(R.id.list2situation);
        situation3Edit = findViewById(R.id.list3situation);
        situation4Edit = findViewById(R.id.list4situation);
        situation5Edit = findViewById(R.id.list5situation);
        situation6Edit = findViewById(R.id.list6situation);
        situation7Edit = findViewById(R.id.list7situation);
        situation8Edit = findViewById(R.id.list8situation);
        situation9Edit = findViewById(R.id.list9situation);
        situation10Edit = findViewById(R.id.list10situation);

        anxiety1Edit = findViewById(R.id.list1anxiety);
        anxiety2Edit = findViewById(R.id.list2anxiety);
        anxiety3Edit = findViewById(R.id.list3anxiety);
        anxiety4Edit = findViewById(R.id.list4anxiety);
        anxiety5Edit = findViewById(R.id.list5anxiety);
        anxiety6Edit = findViewById(R.id.list6anxiety);
        anxiety7Edit = findViewById(R.id.list7anxiety);
        anxiety8Edit = findViewById(R.id.list8anxiety);
        anxiety9Edit = findViewById(R.id.list9anxiety);
        anxiety10Edit = findViewById(R.id.list10anxiety);

        // Only the containers for rows six to ten are used elsewhere in this class, by onCreate
        // and revealNextRow.
        row1Layout = findViewById(R.id.list1ll);
        row2Layout = findViewById(R.id.list2ll);
        row3Layout = findViewById(R.id.list3ll);
        row4Layout = findViewById(R.id.list4ll);
        row5Layout = findViewById(R.id.list5ll);
        row6Layout = findViewById(R.id.list6ll);
        row7Layout = findViewById(R.id.list7ll);
        row8Layout = findViewById(R.id.list8ll);
        row9Layout = findViewById(R.id.list9ll);
        row10Layout = findViewById(R.id.list10ll);

        addNewButton = findViewById(R.id.createhierarchyaddnew);
    }

    /**
     * Shows the next hidden row and adds one to visibleRowCount, picking the row from the current
     * count. Starting at 5, five calls show rows six to ten in order, and the fifth call also
     * hides addNewButton. Once the count is 10, or any value outside 5 to 9, no case matches and
     * the call does nothing.
     */
    public void revealNextRow() {
        switch (visibleRowCount) {
            case (5):
                // The count goes up before the row is shown; both happen in the same case, so the
                // count always matches the number of visible rows.
                visibleRowCount = visibleRowCount + 1;
                row6Layout.setVisibility(View.VISIBLE);
                break;
            case (6):
                visibleRowCount = visibleRowCount + 1;
                row7Layout.setVisibility(View.VISIBLE);
                break;
            case (7):
                visibleRowCount = visibleRowCount + 1;
                row8Layout.setVisibility(View.VISIBLE);
                break;
            case (8):
                visibleRowCount = visibleRowCount + 1;
                row9Layout.setVisibility(View.VISIBLE);
                break;
            case (9):
                visibleRowCount = visibleRowCount + 1;
                row10Layout.setVisibility(View.VISIBLE);
                // Hiding the button once the last row is shown means the reveal cannot be asked
                // for again from the screen, though a direct call at count 10 would still do
                // nothing.
                addNewButton.setVisibility(View.GONE);
                break;
        }
    }

}
