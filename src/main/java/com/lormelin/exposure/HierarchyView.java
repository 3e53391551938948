/*
 * Shows up to ten task rows for one fear, picked by the "fear" int extra of the launching intent,
 * and fills them from the default SharedPreferences. onCreate first looks up every row view, then
 * reads the fear index. hideLockedTasks then loads that fear's stored task count into
 * unlockedTaskCount and removes every row above it, and bindTasks fills and wires only the rows at
 * or below that count. A row shows a title, a rating followed by "/100", and a filled star when
 * its stored flag is true; tapping it goes to a listener made for that fear and row. The options
 * menu opens Edit for the same fear, and the up arrow acts as back.
 */
package com.lormelin.exposure;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The five parallel field groups are numbered 1 to 10 in their names. Row i in each group belongs
 * to the same on-screen task, and hideLockedTasks and bindTasks change them together, one row at a
 * time.
 */
public class HierarchyView extends android.support.v7.app.AppCompatActivity {

    /**
     * Outer container of each row; hideLockedTasks hides it, and bindTasks sets the row's click
     * listener on it.
     */
    LinearLayout task1Layout, task2Layout, task3Layout, task4Layout, task5Layout, task6Layout, task7Layout, task8Layout,
            task9Layout, task10Layout;
    /**
     * Title text of each row, filled from the fear{N}task{i} preference, with an empty string when
     * that key is absent.
     */
    TextView task1Title, task2Title, task3Title, task4Title, task5Title,
            task6Title, task7Title, task8Title, task9Title, task10Title;
    /**
     * Rating text of each row: the stored rating string with "/100" appended, so a stored "75" is
     * shown as "75/100".
     */
    TextView task1Progress, task2Progress, task3Progress, task4Progress, task5Progress,
            task6Progress, task7Progress, task8Progress, task9Progress, task10Progress;

    /**
     * Star image of each row; bindTasks sets it to the filledstar drawable only when the row's
     * stored flag is true, and otherwise it keeps the image given by the layout.
     */
    ImageView task1Image, task2Image, task3Image, task4Image, task5Image, task6Image, task7Image, task8Image,
            task9Image, task10Image;

    /**
     * Divider under each row, held as a plain View because only its visibility changes.
     * hideLockedTasks hides it together with its row, so a hidden task leaves neither its row nor
     * its line on screen.
     */
    View task1Line, task2Line, task3Line, task4Line, task5Line, task6Line, task7Line, task8Line, task9Line, task10Line;

    /**
     * Fear index, from 1 to 10, taken from the intent in onCreate. It picks which fear{N} key
     * family both hideLockedTasks and bindTasks read, and it is passed on to Edit from the menu.
     */
    int fearNumber;
    /**
     * Number of rows to show and bind. hideLockedTasks writes it, and bindTasks reads it as the
     * upper bound, so both methods agree on which rows are live.
     */
    int unlockedTaskCount;

    /**
     * Reads the stored number of tasks for the current fear and sets every row numbered above it
     * to GONE. It must run after findTaskViews, since it calls setVisibility on the row fields,
     * and before bindTasks, which reads the count this method stores. Rows at or below the count
     * are not touched, so they keep the visibility the layout gave them.
     */
    public void hideLockedTasks() {
        // Default preferences, the same store bindTasks reads the row data from.
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Only one of these ten checks can match, and it picks the key fear{N}number for the
        // current index; an absent key gives a count of 0. For a fearNumber outside 1 to 10, such
        // as the default 0 when the intent had no "fear" extra, no check matches and
        // unlockedTaskCount keeps its earlier value, which on a fresh activity is the int default
        // 0.
        if(fearNumber==1){unlockedTaskCount = sharedPrefs.getInt("fear1number",0);}
        if(fearNumber==2){unlockedTaskCount = sharedPrefs.getInt("fear2number",0);}
        if(fearNumber==3){unlockedTaskCount = sharedPrefs.getInt("fear3number",0);}
        if(fearNumber==4){unlockedTaskCount = sharedPrefs.getInt("fear4number",0);}
        if(fearNumber==5){unlockedTaskCount = sharedPrefs.getInt("fear5number",0);}
        if(fearNumber==6){unlockedTaskCount = sharedPrefs.getInt("fear6number",0);}
        if(fearNumber==7){unlockedTaskCount = sharedPrefs.getInt("fear7number",0);}
        if(fearNumber==8){unlockedTaskCount = sharedPrefs.getInt("fear8number",0);}
        if(fearNumber==9){unlockedTaskCount = sharedPrefs.getInt("fear9number",0);}
        if(fearNumber==10){unlockedTaskCount = sharedPrefs.getInt("fear10number",0);}

        // The checks are independent ifs rather than else-if, so each hides one row and its line.
        // A count of 3 makes the seven checks for rows 10 down to 4 fire and leaves rows 1 to 3. A
        // count of 10 or more hides nothing, and a count of 0 or less hides all ten.
        if(unlockedTaskCount<10){task10Layout.setVisibility(View.GONE);task10Line.setVisibility(View.GONE);}
        // Row 9 stays only with a count of 9 or more, the same bound at which bindTasks fills it.
        if(unlockedTaskCount<9){task9Layout.setVisibility(View.GONE);task9Line.setVisibility(View.GONE);}
        // Row 8 is removed for counts of 7 and below.
        if(unlockedTaskCount<8){task8Layout.setVisibility(View.GONE);task8Line.setVisibility(View.GONE);}
        // Row 7 is removed for counts of 6 and below; a count of 7 keeps it as the last visible
        // row.
        if(unlockedTaskCount<7){task7Layout.setVisibility(View.GONE);task7Line.setVisibility(View.GONE);}
        // Row 6 stays for counts of 6 or more.
        if(unlockedTaskCount<6){task6Layout.setVisibility(View.GONE);task6Line.setVisibility(View.GONE);}
        // Row 5 is removed for counts of 4 and below.
        if(unlockedTaskCount<5){task5Layout.setVisibility(View.GONE);task5Line.setVisibility(View.GONE);}
        // Row 4 stays only when at least four tasks are stored for this fear.
        if(unlockedTaskCount<4){task4Layout.setVisibility(View.GONE);task4Line.setVisibility(View.GONE);}
        // Row 3 is removed for counts of 2, 1, 0 or negative.
        if(unlockedTaskCount<3){task3Layout.setVisibility(View.GONE);task3Line.setVisibility(View.GONE);}
        // With a count of 1, only this check and the next one's row survive: row 2 is hidden here
        // and row 1 remains.
        if(unlockedTaskCount<2){task2Layout.setVisibility(View.GONE);task2Line.setVisibility(View.GONE);}
        // Row 1 is removed only when the count is 0 or negative. The screen then shows no task
        // rows at all, and bindTasks binds none.
        if(unlockedTaskCount<1){task1Layout.setVisibility(View.GONE);task1Line.setVisibility(View.GONE);}
    }

    /**
     * Looks up all fifty row views, ten rows of five, in the layout set in onCreate and stores
     * them in the fields. It needs setContentView to have run first; otherwise findViewById
     * returns null and later calls on these fields fail. Each cast assumes the layout declares the
     * matching widget type, and a mismatch throws ClassCastException here.
     */
    public void findTaskViews() {
        // Ids follow the pattern task{i}ll, task{i}line, task{i}titletextview,
        // task{i}progresstextview and task{i}imageview, with i from 1 to 10.
        task1Layout = (LinearLayout)findViewById(R.id.task1ll);
        // No cast on the line, so the layout may use any widget type for it.
        task1Line = findViewById(R.id.task1line);
        task1Title = (TextView) findViewById(R.id.task1titletextview);
        task1Progress = (TextView) findViewById(R.id.task1progresstextview);
        task1Image = (ImageView) findViewById(R.id.task1imageview);

        task2Layout = (LinearLayout) findViewById(R.id.task2ll);
        task2Line = findViewById(R.id.task2line);
        task2Title = (TextView) findViewById(R.id.task2titletextview);
        task2Progress = (TextView) findViewById(R.id.task2progresstextview);
        task2Image = (ImageView) findViewById(R.id.task2imageview);

        task3Layout = (LinearLayout) findViewById(R.id.task3ll);
        task3Line = findViewById(R.id.task3line);
        task3Title = (TextView) findViewById(R.id.task3titletextview);
        task3Progress = (TextView) findViewById(R.id.task3progresstextview);
        task3Image = (ImageView) findViewById(R.id.task3imageview);

        task4Layout = (LinearLayout) findViewById(R.id.task4ll);
        task4Line = findViewById(R.id.task4line);
        task4Title = (TextView) findViewById(R.id.task4titletextview);
        task4Progress = (TextView) findViewById(R.id.task4progresstextview);
        task4Image = (ImageView) findViewById(R.id.task4imageview);

        task5Layout = (LinearLayout) findViewById(R.id.task5ll);
        task5Line = findViewById(R.id.task5line);
        task5Title = (TextView) findViewById(R.id.task5titletextview);
        task5Progress = (TextView) findViewById(R.id.task5progresstextview);
        task5Image = (ImageView) findViewById(R.id.task5imageview);

        task6Layout = (LinearLayout) findViewById(R.id.task6ll);
        task6Line = findViewById(R.id.task6line);
        task6Title = (TextView) findViewById(R.id.task6titletextview);
        task6Progress = (TextView) findViewById(R.id.task6progresstextview);
        task6Image = (ImageView) findViewById(R.id.task6imageview);

        task7Layout = (LinearLayout) findViewById(R.id.task7ll);
        task7Line = findViewById(R.id.task7line);
        task7Title = (TextView) findViewById(R.id.task7titletextview);
        task7Progress = (TextView) findViewById(R.id.task7progresstextview);
        task7Image = (ImageView) findViewById(R.id.task7imageview);

        task8Layout = (LinearLayout) findViewById(R.id.task8ll);
        task8Line = findViewById(R.id.task8line);
        task8Title = (TextView) findViewById(R.id.task8titletextview);
        task8Progress = (TextView)findViewById(R.id.task8progresstextview);
        task8Image = (ImageView) findViewById(R.id.task8imageview);

        task9Layout = (LinearLayout) findViewById(R.id.task9ll);
        task9Line = findViewById(R.id.task9line);
        task9Title = (TextView) findViewById(R.id.task9titletextview);
        task9Progress = (TextView) findViewById(R.id.task9progresstextview);
        task9Image = (ImageView) findViewById(R.id.task9imageview);

        // Row 10 is the last one resolved; the code has no row 11, so any count above 10 still
        // shows only these ten rows.
        task10Layout = (LinearLayout) findViewById(R.id.task10ll);
        task10Line = findViewById(R.id.task10line);
        task10Title = (TextView) findViewById(R.id.task10titletextview);
        task10Progress = (TextView) findViewById(R.id.task10progresstextview);
        task10Image = (ImageView) findViewById(R.id.task10imageview);
    }

    /**
     * Fills the visible rows of the current fear from preferences and gives each one a click
     * listener. Only the block for fearNumber runs. Inside it, row i is bound only when
     * unlockedTaskCount is at least i, the same bound hideLockedTasks used, so hidden rows get no
     * text and no listener. For fear N, row i reads three keys: fearNtaski for the title,
     * fearNratingi for the rating string and fearNbooli for the star flag. For example, fear 4,
     * row 6 reads fear4task6, fear4rating6 and fear4bool6.
     */
    public void bindTasks() {
        // Same default store that hideLockedTasks read the count from, so the count and the row
        // data come from one source.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Scratch variables shared by every row block; each block assigns them before using them.
        String taskTitle;
        String progress;
        // Boxed flag that starts false; every block replaces it through getBoolean before testing
        // it, so the starting value never decides a star.
        Boolean success = false;
        // Fear 1 block. fearNumber holds a single value, so at most one of the ten fear blocks
        // runs, and a value outside 1 to 10 binds nothing.
        if(fearNumber==1){
            // Row 1 of fear 1, bound for any count of 1 or more; a count of 0 skips this block and
            // every later one.
            if(unlockedTaskCount>=1){
                // An absent title key yields an empty string, so the row shows a blank title
                // rather than failing.
                taskTitle = sharedPreferences.getString("fear1task1","");
                task1Title.setText(taskTitle);
                // The rating is read as a String and "/100" is always appended: a stored "65"
                // shows as "65/100", and an absent key shows just "/100".
                progress = sharedPreferences.getString("fear1rating1","")+"/100";
                task1Progress.setText(progress);
                // An absent flag reads as false.
                success = sharedPreferences.getBoolean("fear1bool1",false);
                // Only the true case changes the image; this method has no branch that sets
                // another drawable, so a false flag leaves the layout's own image in place.
                if(success){task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                // The same strings shown in the row are passed on, so the listener receives
                // exactly the title and rating text read in this call.
                final String finalTitle = taskTitle, finalProgress = progress;
                // Passing this gives the listener the activity; each fear and row pair has its own
                // listener class.
                task1Layout.setOnClickListener(new Fear1Task1ClickListener(this, finalTitle, finalProgress));
            }
            // Row 2 of fear 1 needs fear1number of at least 2; with a count of 1 this block is
            // skipped, matching row 2 having been set to GONE. It reads fear1task2, fear1rating2
            // and fear1bool2.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear1task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating2","")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool2",false);
                if(success){task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear1Task2ClickListener(this,finalTitle,finalProgress));
            }
            // Row 3 of fear 1 binds from fear1task3, fear1rating3 and fear1bool3 when the count is
            // 3 or more. A count of 2 stops binding here and leaves rows 3 to 10 without
            // listeners.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear1task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating3","")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear1Task3ClickListener(this,finalTitle,finalProgress));
            }
            // Row 4: a count of 4 binds rows 1 to 4 and stops, the same rows hideLockedTasks left
            // on screen. It reads fear1task4, fear1rating4 and fear1bool4.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear1task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating4","")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear1Task4ClickListener(this,finalTitle,finalProgress));
            }
            // Row 5 of fear 1 from fear1task5, fear1rating5 and fear1bool5; the star changes only
            // if fear1bool5 is true, and an absent rating shows as "/100".
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear1task5","");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating5","")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool5",false);
                if(success){task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear1Task5ClickListener(this,finalTitle,finalProgress));
            }
            // Row 6 of fear 1. The checks are independent ifs on one count, so reaching this block
            // means blocks 1 to 5 have also run in this call.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear1task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating6","")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear1Task6ClickListener(this, finalTitle, finalProgress));
            }
            // Row 7 of fear 1, bound when fear1number is 7 or more, from fear1task7, fear1rating7
            // and fear1bool7.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear1task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool7", false);
                if(success){task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear1Task7ClickListener(this,finalTitle,finalProgress));
            }
            // Row 8: with a stored count of 8, blocks 1 to 8 run and blocks 9 and 10 are skipped.
            // It reads fear1task8, fear1rating8 and fear1bool8.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear1task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool8",false);
                if(success){task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear1Task8ClickListener(this, finalTitle, finalProgress));
            }
            // Row 9 of fear 1 reads fear1task9, fear1rating9 and fear1bool9; a rating stored as
            // "90" shows as 90/100.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear1task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool9",false);
                if(success){task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear1Task9ClickListener(this, finalTitle, finalProgress));
            }
            // Row 10, the last. It binds for any count of 10 or above, so a stored count of 12
            // binds the same ten rows as a count of 10. It reads fear1task10, fear1rating10 and
            // fear1bool10.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear1task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear1rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear1bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear1Task10ClickListener(this,finalTitle,finalProgress));
            }
        }

        // Fear 2 block, reached only when the intent carried fear 2. Its count came from
        // fear2number in hideLockedTasks, and every key below starts with fear2.
        if(fearNumber==2){
            // Row 1 of fear 2 runs for any count of 1 or more; with a count of 0 the whole block
            // binds nothing. It reads fear2task1, fear2rating1 and fear2bool1.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear2task1", "");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating1","")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool1",false);
                if(success) {task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear2Task1ClickListener(this,finalTitle,finalProgress));
            }
            // Row 2 of fear 2 from fear2task2, fear2rating2 and fear2bool2, bound for counts of 2
            // or more.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear2task2", "");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating2","")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool2",false);
                if(success){task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear2Task2ClickListener(this,finalTitle,finalProgress));
            }
            // Row 3 of fear 2. The title falls back to an empty string when fear2task3 is absent,
            // and the row still gets its listener.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear2task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating3","")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear2Task3ClickListener(this,finalTitle,finalProgress));
            }
            // Row 4 of fear 2; a count of 4 makes this the last bound row, matching the four rows
            // left visible.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear2task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating4","")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear2Task4ClickListener(this,finalTitle,finalProgress));
            }
            // Row 5 of fear 2 reads fear2rating5 as a string; a stored "50" appears as 50/100.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear2task5","");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating5","")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool5",false);
                if(success){task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear2Task5ClickListener(this,finalTitle,finalProgress));
            }
            // Row 6 of fear 2 from fear2task6, fear2rating6 and fear2bool6; the star stays as laid
            // out unless fear2bool6 is true.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear2task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating6","")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear2Task6ClickListener(this,finalTitle,finalProgress));
            }
            // Row 7 of fear 2, bound for counts of 7 and up, from fear2task7, fear2rating7 and
            // fear2bool7.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear2task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear2Task7ClickListener(this,finalTitle,finalProgress));
            }
            // Row 8 of fear 2. With a count of 9, this block and the next one run, and only row 10
            // stays unbound.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear2task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool8",false);
                if(success) {task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear2Task8ClickListener(this,finalTitle,finalProgress));
            }
            // Row 9 of fear 2 from fear2task9, fear2rating9 and fear2bool9.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear2task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear2Task9ClickListener(this,finalTitle,finalProgress));
            }
            // Row 10 of fear 2 needs a count of at least 10; otherwise the row stays GONE from
            // hideLockedTasks and gets no listener.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear2task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear2rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear2bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear2Task10ClickListener(this,finalTitle,finalProgress));
            }
        }

        // Fear 3 block, keyed by the fear3 prefix and wired to the Fear3 listener classes; it is
        // the only block that runs when fearNumber is 3.
        if(fearNumber==3){
            // Row 1 of fear 3 from fear3task1, fear3rating1 and fear3bool1, bound for counts of 1
            // or more.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear3task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating1","")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool1",false);
                if(success) { task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));;}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear3Task1ClickListener(this,finalTitle,finalProgress));
            }
            // Row 2 of fear 3; a stored fear3number of 1 skips this block and every later one for
            // this fear.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear3task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating2","")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool2",false);
                if(success) {task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear3Task2ClickListener(this,finalTitle,finalProgress));
            }
            // Row 3 of fear 3 reads fear3task3, fear3rating3 and fear3bool3.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear3task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating3","")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool3",false);
                if(success) {task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear3Task3ClickListener(this,finalTitle,finalProgress));
            }
            // Row 4 of fear 3. A rating stored as "20" shows as 20/100, and an absent fear3bool4
            // reads false and leaves the star unchanged.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear3task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating4","")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear3Task4ClickListener(this,finalTitle,finalProgress));
            }
            // Row 5 of fear 3 binds for counts of 5 or more, the same threshold that keeps row 5
            // visible.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear3task5","");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating5","")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool5",false);
                if(success){task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear3Task5ClickListener(this,finalTitle,finalProgress));
            }
            // Row 6 of fear 3 from fear3task6, fear3rating6 and fear3bool6.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear3task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating6","")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool6",false);
                if(success) {task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear3Task6ClickListener(this,finalTitle,finalProgress));
            }
            // Row 7 of fear 3; with a count of 7 this is the final bound row, and rows 8 to 10 are
            // already GONE.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear3task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear3Task7ClickListener(this,finalTitle,finalProgress));
            }
            // Row 8 of fear 3 from fear3task8, fear3rating8 and fear3bool8, for counts of 8 or
            // more.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear3task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool8",false);
                if(success) {task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear3Task8ClickListener(this,finalTitle,finalProgress));
            }
            // Row 9 of fear 3; the title and rating strings read here are the ones its listener
            // receives.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear3task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear3Task9ClickListener(this,finalTitle,finalProgress));
            }
            // Row 10 of fear 3. Each line holding two statements does the same read and set as the
            // separate lines of the other blocks, on fear3task10 and fear3rating10.
            if(unlockedTaskCount>=10) {
                taskTitle = sharedPreferences.getString("fear3task10", ""); task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear3rating10","")+"/100"; task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear3bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear3Task10ClickListener(this,finalTitle,finalProgress));
            }
        }

        // Fear 4 block; the count that gates each row below was read from fear4number.
        if(fearNumber==4){
            // Row 1 of fear 4 from fear4task1, fear4rating1 and fear4bool1, bound whenever
            // fear4number is at least 1.
            if(unlockedTaskCount>=1) {
                taskTitle = sharedPreferences.getString("fear4task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating1", "")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool1",false);
                if(success){task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear4Task1ClickListener(this,finalTitle,finalProgress));
            }
            // Row 2 of fear 4; a count of 2 binds this row and then no later one.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear4task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating2","")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool2",false);
                if(success) {task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear4Task2ClickListener(this,finalTitle,finalProgress));
            }
            // Row 3 of fear 4 from fear4task3, fear4rating3 and fear4bool3.
            if(unlockedTaskCount>=3) {
                taskTitle = sharedPreferences.getString("fear4task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating3","")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool3",false);
                if(success) {task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear4Task3ClickListener(this,finalTitle,finalProgress));
            }
            // Row 4 of fear 4, bound for counts of 4 or more; an absent fear4rating4 shows as
            // "/100".
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear4task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating4", "")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear4Task4ClickListener(this,finalTitle,finalProgress));
            }
            // Row 5 of fear 4 from fear4task5, fear4rating5 and fear4bool5; with a count of 5 the
            // visible and bound rows are both 1 to 5.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear4task5", "");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating5", "")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool5",false);
                if(success) {task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear4Task5ClickListener(this, finalTitle, finalProgress));
            }
            // Row 6 of fear 4; a true fear4bool6 sets the filled star, and false leaves the image
            // as the layout had it.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear4task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating6", "")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear4Task6ClickListener(this, finalTitle, finalProgress));
            }
            // Row 7 of fear 4 from fear4task7, fear4rating7 and fear4bool7, for counts of 7 or
            // more.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear4task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear4Task7ClickListener(this, finalTitle, finalProgress));
            }
            // Row 8 of fear 4; with a count of 6 this block and the two after it are skipped.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear4task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool8",false);
                if(success) {task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear4Task8ClickListener(this,finalTitle,finalProgress));
            }
            // Row 9 of fear 4 from fear4task9, fear4rating9 and fear4bool9.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear4task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear4Task9ClickListener(this,finalTitle,finalProgress));
            }
            // Row 10 of fear 4, bound only when fear4number is 10 or more.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear4task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear4rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear4bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear4Task10ClickListener(this,finalTitle,finalProgress));
            }
        }

        // Fear 5 block; every key below starts with fear5, and the count came from fear5number.
        if(fearNumber==5){
            // Row 1 of fear 5 from fear5task1, fear5rating1 and fear5bool1; a count of 0 leaves it
            // hidden and unbound.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear5task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating1","")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool1",false);
                if(success) {task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear5Task1ClickListener(this,finalTitle,finalProgress));
            }
            // Row 2 of fear 5, bound for counts of 2 or more.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear5task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating2","")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool2",false);
                if(success) {task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear5Task2ClickListener(this, finalTitle, finalProgress));
            }
            // Row 3 of fear 5 from fear5task3, fear5rating3 and fear5bool3.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear5task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating3","")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear5Task3ClickListener(this, finalTitle, finalProgress));
            }
            // Row 4 of fear 5; a rating stored as "35" shows as 35/100.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear5task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating4", "")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear5Task4ClickListener(this, finalTitle, finalProgress));
            }
            // Row 5 of fear 5 from fear5task5, fear5rating5 and fear5bool5, for counts of 5 or
            // more.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear5task5", "");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating5", "")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool5",false);
                if(success) {task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear5Task5ClickListener(this,finalTitle,finalProgress));
            }
            // Row 6 of fear 5; with a count of 5 this block is skipped, matching row 6 having been
            // set to GONE.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear5task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating6", "")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear5Task6ClickListener(this,finalTitle,finalProgress));
            }
            // Row 7 of fear 5 from fear5task7, fear5rating7 and fear5bool7.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear5task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear5Task7ClickListener(this,finalTitle,finalProgress));
            }
            // Row 8 of fear 5, bound for counts of 8 or more; the listener gets the title and
            // rating text read here.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear5task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool8",false);
                if(success) {task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear5Task8ClickListener(this,finalTitle,finalProgress));
            }
            // Row 9 of fear 5 from fear5task9, fear5rating9 and fear5bool9.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear5task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear5Task9ClickListener(this,finalTitle,finalProgress));
            }
            // Row 10 of fear 5; it needs fear5number to be at least 10.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear5task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear5rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear5bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear5Task10ClickListener(this,finalTitle,finalProgress));
            }
        }

        // Fear 6 block, keyed by fear6 and wired to the Fear6 listener classes.
        if(fearNumber==6){
            // Row 1 of fear 6 from fear6task1, fear6rating1 and fear6bool1, bound for counts of 1
            // or more.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear6task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating1", "")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool1",false);
                if(success){task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear6Task1ClickListener(this,finalTitle,finalProgress));
            }
            // Row 2 of fear 6; a count of 1 stops binding before this row.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear6task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating2", "")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool2",false);
                if(success){task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear6Task2ClickListener(this,finalTitle,finalProgress));
            }
            // Row 3 of fear 6 from fear6task3, fear6rating3 and fear6bool3.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear6task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating3", "")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear6Task3ClickListener(this, finalTitle, finalProgress));
            }
            // Row 4 of fear 6; an absent fear6task4 gives an empty title, but the row is still
            // shown and wired.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear6task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating4", "")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear6Task4ClickListener(this, finalTitle, finalProgress));
            }
            // Row 5 of fear 6 from fear6task5, fear6rating5 and fear6bool5, for counts of 5 or
            // more.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear6task5", "");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating5", "")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool5",false);
                if(success) {task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear6Task5ClickListener(this, finalTitle, finalProgress));
            }
            // Row 6 of fear 6; a count of 6 makes this the last bound row.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear6task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating6", "")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear6Task6ClickListener(this, finalTitle, finalProgress));
            }
            // Row 7 of fear 6 from fear6task7, fear6rating7 and fear6bool7.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear6task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear6Task7ClickListener(this, finalTitle, finalProgress));
            }
            // Row 8 of fear 6; a rating stored as "80" shows as 80/100.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear6task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool8",false);
                if(success) {task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear6Task8ClickListener(this, finalTitle, finalProgress));
            }
            // Row 9 of fear 6 from fear6task9, fear6rating9 and fear6bool9, bound for counts of 9
            // or more.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear6task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear6Task9ClickListener(this, finalTitle, finalProgress));
            }
            // Row 10 of fear 6, bound only for counts of 10 or more.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear6task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear6rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear6bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear6Task10ClickListener(this, finalTitle, finalProgress));
            }
        }

        // Fear 7 block; the gating count came from fear7number, and all keys below start with
        // fear7.
        if(fearNumber==7){
            // Row 1 of fear 7 from fear7task1, fear7rating1 and fear7bool1.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear7task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating1", "")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool1",false);
                if(success){task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear7Task1ClickListener(this,finalTitle,finalProgress));
            }
            // Row 2 of fear 7, bound for counts of 2 or more.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear7task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating2", "")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool2",false);
                if(success){task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear7Task2ClickListener(this, finalTitle, finalProgress));
            }
            // Row 3 of fear 7 from fear7task3, fear7rating3 and fear7bool3; with a count of 3,
            // binding ends here.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear7task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating3", "")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear7Task3ClickListener(this, finalTitle, finalProgress));
            }
            // Row 4 of fear 7 from fear7task4, fear7rating4 and fear7bool4.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear7task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating4", "")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear7Task4ClickListener(this,finalTitle ,finalProgress));
            }
            // Row 5 of fear 7; the star changes only when fear7bool5 is stored as true.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear7task5", "");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating5", "")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool5",false);
                if(success) {task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear7Task5ClickListener(this,finalTitle,finalProgress));
            }
            // Row 6 of fear 7 from fear7task6, fear7rating6 and fear7bool6, for counts of 6 or
            // more.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear7task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating6", "")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear7Task6ClickListener(this, finalTitle, finalProgress));
            }
            // Row 7 of fear 7; with a count of 8 this block and the next one run.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear7task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear7Task7ClickListener(this, finalTitle, finalProgress));
            }
            // Row 8 of fear 7 from fear7task8, fear7rating8 and fear7bool8.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear7task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool8",false);
                if(success) {task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear7Task8ClickListener(this, finalTitle, finalProgress));
            }
            // Row 9 of fear 7, bound for counts of 9 or more.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear7task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear7Task9ClickListener(this, finalTitle, finalProgress));
            }
            // Row 10 of fear 7 from fear7task10, fear7rating10 and fear7bool10.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear7task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear7rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear7bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear7Task10ClickListener(this, finalTitle, finalProgress));
            }
        }

        // Fear 8 block, keyed by fear8 and wired to the Fear8 listener classes.
        if(fearNumber==8){
            // Row 1 of fear 8 from fear8task1, fear8rating1 and fear8bool1, for counts of 1 or
            // more.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear8task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating1", "")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool1",false);
                if(success){task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear8Task1ClickListener(this,finalTitle,finalProgress));
            }
            // Row 2 of fear 8; a count of 2 binds rows 1 and 2 only.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear8task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating2", "")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool2",false);
                if(success){task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear8Task2ClickListener(this, finalTitle, finalProgress));
            }
            // Row 3 of fear 8 from fear8task3, fear8rating3 and fear8bool3.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear8task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating3", "")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear8Task3ClickListener(this,finalTitle,finalProgress));
            }
            // Row 4 of fear 8, bound for counts of 4 or more.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear8task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating4", "")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool4",false);
                if(success){task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear8Task4ClickListener(this,finalTitle,finalProgress));
            }
            // Row 5 of fear 8 from fear8task5, fear8rating5 and fear8bool5; an absent rating shows
            // as "/100".
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear8task5", "");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating5", "")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool5",false);
                if(success) {task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear8Task5ClickListener(this, finalTitle, finalProgress));
            }
            // Row 6 of fear 8, bound for counts of 6 or more.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear8task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating6", "")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear8Task6ClickListener(this, finalTitle, finalProgress));
            }
            // Row 7 of fear 8 from fear8task7, fear8rating7 and fear8bool7.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear8task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear8Task7ClickListener(this, finalTitle, finalProgress));
            }
            // Row 8 of fear 8; with a count of 8, this is the last row bound.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear8task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool8",false);
                if(success) {task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear8Task8ClickListener(this, finalTitle, finalProgress));
            }
            // Row 9 of fear 8 from fear8task9, fear8rating9 and fear8bool9.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear8task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear8Task9ClickListener(this, finalTitle, finalProgress));
            }
            // Row 10 of fear 8, bound only when fear8number is 10 or more.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear8task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear8rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear8bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear8Task10ClickListener(this, finalTitle, finalProgress));
            }
        }

        // Fear 9 block; its count came from fear9number and every key below starts with fear9.
        if(fearNumber==9){
            // Row 1 of fear 9 from fear9task1, fear9rating1 and fear9bool1.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear9task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating1", "")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool1",false);
                if(success){task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear9Task1ClickListener(this, finalTitle, finalProgress));
            }
            // Row 2 of fear 9, bound for counts of 2 or more.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear9task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating2", "")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool2",false);
                if(success){task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear9Task2ClickListener(this, finalTitle, finalProgress));
            }
            // Row 3 of fear 9 from fear9task3, fear9rating3 and fear9bool3.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear9task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating3", "")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear9Task3ClickListener(this, finalTitle, finalProgress));
            }
            // Row 4 of fear 9; a rating stored as "45" shows as 45/100.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear9task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating4","")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool4",false);
                if(success) {task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear9Task4ClickListener(this, finalTitle, finalProgress));
            }
            // Row 5 of fear 9 from fear9task5, fear9rating5 and fear9bool5, for counts of 5 or
            // more.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear9task5", "");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating5", "")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool5",false);
                if(success) {task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear9Task5ClickListener(this, finalTitle, finalProgress));
            }
            // Row 6 of fear 9; with a count of 5 it stays GONE and unbound.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear9task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating6", "")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear9Task6ClickListener(this, finalTitle, finalProgress));
            }
            // Row 7 of fear 9 from fear9task7, fear9rating7 and fear9bool7.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear9task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear9Task7ClickListener(this, finalTitle, finalProgress));
            }
            // Row 8 of fear 9, bound for counts of 8 or more.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear9task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool8",false);
                if(success){task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear9Task8ClickListener(this, finalTitle, finalProgress));
            }
            // Row 9 of fear 9 from fear9task9, fear9rating9 and fear9bool9.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear9task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear9Task9ClickListener(this, finalTitle, finalProgress));
            }
            // Row 10 of fear 9; it needs fear9number of at least 10.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear9task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear9rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear9bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear9Task10ClickListener(this, finalTitle, finalProgress));
            }
        }

        // Fear 10 block, the highest index handled; keys start with fear10, so row 1 reads
        // fear10task1 and not fear1task10.
        if(fearNumber==10){
            // Row 1 of fear 10 from fear10task1, fear10rating1 and fear10bool1.
            if(unlockedTaskCount>=1){
                taskTitle = sharedPreferences.getString("fear10task1","");
                task1Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating1", "")+"/100";
                task1Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool1",false);
                if(success){task1Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task1Layout.setOnClickListener(new Fear10Task1ClickListener(this, finalTitle, finalProgress));
            }
            // Row 2 of fear 10, bound for counts of 2 or more.
            if(unlockedTaskCount>=2){
                taskTitle = sharedPreferences.getString("fear10task2","");
                task2Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating2", "")+"/100";
                task2Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool2",false);
                if(success){task2Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task2Layout.setOnClickListener(new Fear10Task2ClickListener(this, finalTitle, finalProgress));
            }
            // Row 3 of fear 10 from fear10task3, fear10rating3 and fear10bool3.
            if(unlockedTaskCount>=3){
                taskTitle = sharedPreferences.getString("fear10task3","");
                task3Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating3", "")+"/100";
                task3Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool3",false);
                if(success){task3Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task3Layout.setOnClickListener(new Fear10Task3ClickListener(this, finalTitle, finalProgress));
            }
            // Row 4 of fear 10; a count of 4 makes this the last bound row.
            if(unlockedTaskCount>=4){
                taskTitle = sharedPreferences.getString("fear10task4","");
                task4Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating4","")+"/100";
                task4Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool4",false);
                if(success) {task4Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task4Layout.setOnClickListener(new Fear10Task4ClickListener(this, finalTitle, finalProgress));
            }
            // Row 5 of fear 10 from fear10task5, fear10rating5 and fear10bool5.
            if(unlockedTaskCount>=5){
                taskTitle = sharedPreferences.getString("fear10task5", "");
                task5Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating5", "")+"/100";
                task5Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool5",false);
                if(success) {task5Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task5Layout.setOnClickListener(new Fear10Task5ClickListener(this, finalTitle, finalProgress));
            }
            // Row 6 of fear 10, bound for counts of 6 or more; a false fear10bool6 leaves the star
            // as laid out.
            if(unlockedTaskCount>=6){
                taskTitle = sharedPreferences.getString("fear10task6","");
                task6Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating6", "")+"/100";
                task6Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool6",false);
                if(success){task6Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task6Layout.setOnClickListener(new Fear10Task6ClickListener(this, finalTitle, finalProgress));
            }
            // Row 7 of fear 10 from fear10task7, fear10rating7 and fear10bool7.
            if(unlockedTaskCount>=7){
                taskTitle = sharedPreferences.getString("fear10task7","");
                task7Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating7","")+"/100";
                task7Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool7",false);
                if(success) {task7Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task7Layout.setOnClickListener(new Fear10Task7ClickListener(this, finalTitle, finalProgress));
            }
            // Row 8 of fear 10, bound for counts of 8 or more.
            if(unlockedTaskCount>=8){
                taskTitle = sharedPreferences.getString("fear10task8","");
                task8Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating8","")+"/100";
                task8Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool8",false);
                if(success){task8Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task8Layout.setOnClickListener(new Fear10Task8ClickListener(this, finalTitle, finalProgress));
            }
            // Row 9 of fear 10 from fear10task9, fear10rating9 and fear10bool9.
            if(unlockedTaskCount>=9){
                taskTitle = sharedPreferences.getString("fear10task9","");
                task9Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating9","")+"/100";
                task9Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool9",false);
                if(success) {task9Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task9Layout.setOnClickListener(new Fear10Task9ClickListener(this, finalTitle, finalProgress));
            }
            // Row 10 of fear 10, the last block of the method, bound only when fear10number is 10
            // or more.
            if(unlockedTaskCount>=10){
                taskTitle = sharedPreferences.getString("fear10task10","");
                task10Title.setText(taskTitle);
                progress = sharedPreferences.getString("fear10rating10","")+"/100";
                task10Progress.setText(progress);
                success = sharedPreferences.getBoolean("fear10bool10",false);
                if(success) {task10Image.setImageDrawable(ContextCompat.getDrawable(HierarchyView.this, R.drawable.filledstar));}
                final String finalTitle = taskTitle, finalProgress = progress;
                task10Layout.setOnClickListener(new Fear10Task10ClickListener(this, finalTitle, finalProgress));
            }
        }
    }

    /**
     * Builds the screen in a fixed order: layout, toolbar, status bar colour, view lookup, fear
     * index, then hiding and binding. Running findTaskViews after hideLockedTasks or bindTasks
     * would leave the fields null when they are used. Reading the intent after them would make
     * both methods see fearNumber 0 and show no rows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity superclass call comes first, before any view work.
        super.onCreate(savedInstanceState);
        // Inflates the layout that holds the toolbar and every row id findTaskViews looks up.
        setContentView(R.layout.hierarchyview);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar); // attaching the toolbar to the page
        // Shows the up arrow, whose taps reach onOptionsItemSelected as android.R.id.home.
        // getSupportActionBar returns the toolbar installed just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Window.setStatusBarColor exists only from API 21, so older devices skip this and keep
        // the theme's status bar.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            getWindow().setStatusBarColor(ContextCompat.getColor(HierarchyView.this, R.color.colorPrimaryDark));
        }

        // Must come after setContentView and before hideLockedTasks and bindTasks, which both use
        // these fields.
        findTaskViews();

        Intent intent = getIntent();
        // The value defaults to 0 when the extra is missing; 0 matches no branch in either method,
        // so every row is hidden and none is bound. The incoming key here is "fear", while the
        // extra sent to Edit is named "fearnumber".
        fearNumber = intent.getIntExtra("fear",0);

        // Sets unlockedTaskCount, which bindTasks needs, so this call must stay first.
        hideLockedTasks();
        bindTasks();
    }

    /**
     * Inflates menu_hierarchyview, which supplies the editfearbutton item; returning true lets the
     * menu be shown.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_hierarchyview, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // This branch does not return, so after starting Edit the code goes on to the home check
        // and then returns the result of the superclass call.
        if(item.getItemId() == R.id.editfearbutton){
            Intent intent = new Intent(this,Edit.class);
            // Sends the current fear index under the key "fearnumber".
            intent.putExtra("fearnumber",fearNumber);
            startActivity(intent);
        }

        // The toolbar's up arrow acts like the back key. Returning true marks the tap as handled
        // so it is not passed on.
        if(id == android.R.id.home){
            onBackPressed();
            return true;
        }
        // Menu items not handled above go to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
