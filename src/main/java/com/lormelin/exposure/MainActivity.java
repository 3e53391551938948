/*
 * Home screen listing up to ten fears, each a fixed row of layout, divider line, title text and
 * progress text bound by hand. onCreate reads the count "fearnumber" from the default
 * SharedPreferences and opens Intro once on first run. It then calls hideLockedFears to hide rows
 * past the count and showFears to fill the rest and give each a HierarchyFear<k>Listener. Progress
 * comes from the "fear<k>name", "fear<k>number" and "fear<k>done" preferences;
 * ExposureExperience.saveFearResult writes the last. The floating button and a menu item lead to
 * OpenSelectFearListener and Info.
 */
package com.lormelin.exposure;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Rows are numbered 1 to 10, and the same number k ties each view to the "fear<k>..."
     * preference keys read in showFears.
     */
    TextView fear1TitleText;
    TextView fear2TitleText;
    TextView fear3TitleText;
    TextView fear4TitleText;
    TextView fear5TitleText;
    TextView fear6TitleText;
    TextView fear7TitleText;
    TextView fear8TitleText;
    TextView fear9TitleText;
    TextView fear10TitleText;
    TextView fear1ProgressText;
    TextView fear2ProgressText;
    TextView fear3ProgressText;
    TextView fear4ProgressText;
    TextView fear5ProgressText;
    TextView fear6ProgressText;
    TextView fear7ProgressText;
    TextView fear8ProgressText;
    TextView fear9ProgressText;
    TextView fear10ProgressText;

    View fear1Line;
    View fear2Line;
    View fear3Line;
    View fear4Line;
    View fear5Line;
    View fear6Line;
    View fear7Line;
    View fear8Line;
    View fear9Line;
    View fear10Line;

    /**
     * The intro texts show only when no fears exist, and instructionsText is hidden in that case.
     */
    TextView introText1;
    TextView introText2;
    TextView instructionsText;
    TextView introQuoteText;

    LinearLayout fear1Layout;
    LinearLayout fear2Layout;
    LinearLayout fear3Layout;
    LinearLayout fear4Layout;
    LinearLayout fear5Layout;
    LinearLayout fear6Layout;
    LinearLayout fear7Layout;
    LinearLayout fear8Layout;
    LinearLayout fear9Layout;
    LinearLayout fear10Layout;

    /**
     * Must run before hideLockedFears and showFears, which use these fields without null checks.
     * Every row is looked up whether or not it will be shown.
     */
    public void bindViews() {

        fear1Layout = (LinearLayout) findViewById(R.id.fear1ll);
        fear1Line = findViewById(R.id.fear1line);
        fear1TitleText = (TextView) findViewById(R.id.fear1titletextview);
        fear1ProgressText = (TextView) findViewById(R.id.fear1progresstextview);

        fear2Layout = (LinearLayout) findViewById(R.id.fear2ll);
        fear2Line = findViewById(R.id.fear2line);
        fear2TitleText = (TextView) findViewById(R.id.fear2titletextview);
        fear2ProgressText = (TextView) findViewById(R.id.fear2progresstextview);

        fear3Layout = (LinearLayout) findViewById(R.id.fear3ll);
        fear3Line = findViewById(R.id.fear3line);
        fear3TitleText = (TextView) findViewById(R.id.fear3titletextview);
        fear3ProgressText = (TextView) findViewById(R.id.fear3progresstextview);

        fear4Layout = (LinearLayout) findViewById(R.id.fear4ll);
        fear4Line = findViewById(R.id.fear4line);
        fear4TitleText = (TextView) findViewById(R.id.fear4titletextview);
        fear4ProgressText = (TextView) findViewById(R.id.fear4progresstextview);

        fear5Layout = (LinearLayout) findViewById(R.id.fear5ll);
        fear5Line = findViewById(R.id.fear5line);
        fear5TitleText = (TextView) findViewById(R.id.fear5titletextview);
        fear5ProgressText = (TextView) findViewById(R.id.fear5progresstextview);

        fear6Layout = (LinearLayout) findViewById(R.id.fear6ll);
        fear6Line = findViewById(R.id.fear6line);
        fear6TitleText = (TextView) findViewById(R.id.fear6titletextview);
        fear6ProgressText = (TextView) findViewById(R.id.fear6progresstextview);

        fear7Layout = (LinearLayout) findViewById(R.id.fear7ll);
        fear7Line = findViewById(R.id.fear7line);
        fear7TitleText = (TextView) findViewById(R.id.fear7titletextview);
        fear7ProgressText = (TextView) findViewById(R.id.fear7progresstextview);

        fear8Layout = (LinearLayout) findViewById(R.id.fear8ll);
        fear8Line = findViewById(R.id.fear8line);
        fear8TitleText = (TextView) findViewById(R.id.fear8titletextview);
        fear8ProgressText = (TextView) findViewById(R.id.fear8progresstextview);

        fear9Layout = (LinearLayout) findViewById(R.id.fear9ll);
        fear9Line = findViewById(R.id.fear9line);
        fear9TitleText = (TextView) findViewById(R.id.fear9titletextview);
        fear9ProgressText = (TextView) findViewById(R.id.fear9progresstextview);

        fear10Layout = (LinearLayout) findViewById(R.id.fear10ll);
        fear10Line = findViewById(R.id.fear10line);
        fear10TitleText = (TextView) findViewById(R.id.fear10titletextview);
        fear10ProgressText = (TextView) findViewById(R.id.fear10progresstextview);

        introText1 = (TextView) findViewById(R.id.mainintrotextview1);
        introText2 = (TextView) findViewById(R.id.mainintrotextview2);
        instructionsText = (TextView) findViewById(R.id.maininstructionstextview);
        introQuoteText = (TextView) findViewById(R.id.introquotetextview);

    }

    /**
     * Hides every row numbered above numberofFears, together with its divider line. For example, 3
     * hides rows 4 to 10 and leaves rows 1 to 3 as the layout inflated them. 0 or below hides all
     * ten, and 10 or above hides none. It only ever hides rows and never makes one visible again.
     */
    public void hideLockedFears(int numberofFears) {

        // The intro texts are hidden first and restored only in the zero case below.
        introText1.setVisibility(View.GONE);
        introText2.setVisibility(View.GONE);
        introQuoteText.setVisibility(View.GONE);

        if (numberofFears < 10) {
            fear10Layout.setVisibility(View.GONE);
            fear10Line.setVisibility(View.GONE);
        }
        if (numberofFears < 9) {
            fear9Layout.setVisibility(View.GONE);
            fear9Line.setVisibility(View.GONE);
        }
        if (numberofFears < 8) {
            fear8Layout.setVisibility(View.GONE);
            fear8Line.setVisibility(View.GONE);
        }
        if (numberofFears < 7) {
            fear7Layout.setVisibility(View.GONE);
            fear7Line.setVisibility(View.GONE);
        }
        if (numberofFears < 6) {
            fear6Layout.setVisibility(View.GONE);
            fear6Line.setVisibility(View.GONE);
        }
        if (numberofFears < 5) {
            fear5Layout.setVisibility(View.GONE);
            fear5Line.setVisibility(View.GONE);
        }
        if (numberofFears < 4) {
            fear4Layout.setVisibility(View.GONE);
            fear4Line.setVisibility(View.GONE);
        }
        if (numberofFears < 3) {
            fear3Layout.setVisibility(View.GONE);
            fear3Line.setVisibility(View.GONE);
        }
        if (numberofFears < 2) {
            fear2Layout.setVisibility(View.GONE);
            fear2Line.setVisibility(View.GONE);
        }
        // With no fears, the intro texts return and the instructions text is hidden instead.
        if (numberofFears < 1) {
            fear1Layout.setVisibility(View.GONE);
            fear1Line.setVisibility(View.GONE);
            introText1.setVisibility(View.VISIBLE);
            introText2.setVisibility(View.VISIBLE);
            introQuoteText.setVisibility(View.VISIBLE);
            instructionsText.setVisibility(View.GONE);
        }

    }

    /**
     * Fills rows 1 through numberofFears, which are the rows hideLockedFears left in place. Each
     * row gets its stored name and a "done/total" string, so fear1done 3 and fear1number 7 give
     * "3/7". Missing keys read as an empty name and "0/0".
     */
    public void showFears(int numberofFears) {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        if (numberofFears >= 1) {
            String fear1name = sharedPreferences.getString("fear1name", "");
            fear1TitleText.setText(fear1name);
            String fear1Total = String.valueOf(sharedPreferences.getInt("fear1number", 0));
            String fear1DoneNumber = String.valueOf(sharedPreferences.getInt("fear1done", 0));
            String fear1Progress = fear1DoneNumber + "/" + fear1Total;
            fear1ProgressText.setText(fear1Progress);
            // Each row gets the listener class for its own fear number. Rows past the count get no
            // listener.
            fear1Layout.setOnClickListener(new HierarchyFear1Listener(this));
        }
        if (numberofFears >= 2) {
            String fear2name = sharedPreferences.getString("fear2name", "");
            fear2TitleText.setText(fear2name);
            String fear2Total = String.valueOf(sharedPreferences.getInt("fear2number", 0));
            String fear2DoneNumber = String.valueOf(sharedPreferences.getInt("fear2done", 0));
            String fear2Progress = fear2DoneNumber + "/" + fear2Total;
            fear2ProgressText.setText(fear2Progress);
            fear2Layout.setOnClickListener(new HierarchyFear2Listener(this));
        }
        if (numberofFears >= 3) {
            String fear3name = sharedPreferences.getString("fear3name", "");
            fear3TitleText.setText(fear3name);
            String fear3Total = String.valueOf(sharedPreferences.getInt("fear3number", 0));
            String fear3DoneNumber = String.valueOf(sharedPreferences.getInt("fear3done", 0));
            String fear3Progress = fear3DoneNumber + "/" + fear3Total;
            fear3ProgressText.setText(fear3Progress);
            fear3Layout.setOnClickListener(new HierarchyFear3Listener(this));
        }
        if (numberofFears >= 4) {
            String fear4name = sharedPreferences.getString("fear4name", "");
            fear4TitleText.setText(fear4name);
            String fear4Total = String.valueOf(sharedPreferences.getInt("fear4number", 0));
            String fear4DoneNumber = String.valueOf(sharedPreferences.getInt("fear4done", 0));
            String fear4Progress = fear4DoneNumber + "/" + fear4Total;
            fear4ProgressText.setText(fear4Progress);
            fear4Layout.setOnClickListener(new HierarchyFear4Listener(this));
        }
        if (numberofFears >= 5) {
            String fear5name = sharedPreferences.getString("fear5name", "");
            fear5TitleText.setText(fear5name);
            String fear5Total = String.valueOf(sharedPreferences.getInt("fear5number", 0));
            String fear5DoneNumber = String.valueOf(sharedPreferences.getInt("fear5done", 0));
            String fear5Progress = fear5DoneNumber + "/" + fear5Total;
            fear5ProgressText.setText(fear5Progress);
            fear5Layout.setOnClickListener(new HierarchyFear5Listener(this));
        }
        if (numberofFears >= 6) {
            String fear6name = sharedPreferences.getString("fear6name", "");
            fear6TitleText.setText(fear6name);
            String fear6Total = String.valueOf(sharedPreferences.getInt("fear6number", 0));
            String fear6DoneNumber = String.valueOf(sharedPreferences.getInt("fear6done", 0));
            String fear6Progress = fear6DoneNumber + "/" + fear6Total;
            fear6ProgressText.setText(fear6Progress);
            fear6Layout.setOnClickListener(new HierarchyFear6Listener(this));
        }
        if (numberofFears >= 7) {
            String fear7name = sharedPreferences.getString("fear7name", "");
            fear7TitleText.setText(fear7name);
            String fear7Total = String.valueOf(sharedPreferences.getInt("fear7number", 0));
            String fear7DoneNumber = String.valueOf(sharedPreferences.getInt("fear7done", 0));
            String fear7Progress = fear7DoneNumber + "/" + fear7Total;
            fear7ProgressText.setText(fear7Progress);
            fear7Layout.setOnClickListener(new HierarchyFear7Listener(this));
        }
        if (numberofFears >= 8) {
            String fear8name = sharedPreferences.getString("fear8name", "");
            fear8TitleText.setText(fear8name);
            String fear8Total = String.valueOf(sharedPreferences.getInt("fear8number", 0));
            String fear8DoneNumber = String.valueOf(sharedPreferences.getInt("fear8done", 0));
            String fear8Progress = fear8DoneNumber + "/" + fear8Total;
            fear8ProgressText.setText(fear8Progress);
            fear8Layout.setOnClickListener(new HierarchyFear8Listener(this));
        }
        if (numberofFears >= 9) {
            String fear9name = sharedPreferences.getString("fear9name", "");
            fear9TitleText.setText(fear9name);
            String fear9Total = String.valueOf(sharedPreferences.getInt("fear9number", 0));
            String fear9DoneNumber = String.valueOf(sharedPreferences.getInt("fear9done", 0));
            String fear9Progress = fear9DoneNumber + "/" + fear9Total;
            fear9ProgressText.setText(fear9Progress);
            fear9Layout.setOnClickListener(new HierarchyFear9Listener(this));
        }
        if (numberofFears >= 10) {
            String fear10name = sharedPreferences.getString("fear10name", "");
            fear10TitleText.setText(fear10name);
            String fear10Total = String.valueOf(sharedPreferences.getInt("fear10number", 0));
            String fear10DoneNumber = String.valueOf(sharedPreferences.getInt("fear10done", 0));
            String fear10Progress = fear10DoneNumber + "/" + fear10Total;
            fear10ProgressText.setText(fear10Progress);
            fear10Layout.setOnClickListener(new HierarchyFear10Listener(this));
        }

    }

    /**
     * Sets up the toolbar and the add button, then fills the list. bindViews must come before
     * hideLockedFears and showFears, and the rows show the preferences as they are read here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        FloatingActionButton addFear = (FloatingActionButton) findViewById(R.id.fab);
        addFear.setOnClickListener(new OpenSelectFearListener(this));

        bindViews();

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        // fearnumber defaults to 0, which produces the empty intro state.
        int fearNumber = sharedPreferences.getInt("fearnumber", 0);
        Boolean previouslyStarted = sharedPreferences.getBoolean("previouslystarted", false);

        // The flag is written before Intro starts, so the intro appears only once. startActivity
        // does not block, so the list below is still built behind Intro.
        if (!previouslyStarted) {
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("previouslystarted", true);
            editor.apply();
            Intent introIntent = new Intent(this, Intro.class);
            startActivity(introIntent);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // hideLockedFears runs first, and showFears then fills only the rows that remain.
        hideLockedFears(fearNumber);
        showFears(fearNumber);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the info item is handled here, and every other item goes to the superclass.
        if (item.getItemId() == R.id.externalinstructionsbutton) {
            Intent infoIntent = new Intent(this, Info.class);
            startActivity(infoIntent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
