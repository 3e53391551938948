/*
 * Runs one exposure task screen. onCreate reads the task's title, rating, preference key, fear
 * number and task number from the launching Intent, then binds the views to listener classes that
 * receive this activity. The user enters an anxiety level, which saveAnxietyLevel checks, shows as
 * "n/100" and uses to recolor the main button once startCountdown has run. startCountdown shows a
 * random encouraging phrase, turns the main button into a done button and starts a one-second
 * Timer. saveFearResult marks the task done and recounts the fear's finished tasks into
 * "fear<n>done", which MainActivity shows as progress.
 */
package com.lormelin.exposure;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.Random;
import java.util.Timer;

public class ExposureExperience extends android.support.v7.app.AppCompatActivity {


    /**
     * Loaded from a string-array resource at the end of onCreate. startCountdown picks one entry
     * at random, so the array must be non-empty, because Random.nextInt(0) throws
     * IllegalArgumentException.
     */
    String[] encouragingPhrases;

    /**
     * These are copied from the launching Intent in onCreate. booleanKey is the preference set to
     * true when the task is saved, and fear selects which "fear<n>bool1" to "bool10" keys
     * saveFearResult counts.
     */
    String title;
    String rating;
    String booleanKey;
    int fear;
    int task;
    int seconds;
    int minutes;

    TextSwitcher currentAnxietySwitcher;
    TextSwitcher instructionsSwitcher;
    EditText anxietyEditText;
    TextView timerText;
    Button mainButton;
    Button skipButton;
    Button anxietyCheckButton;
    TextView anxietyLabel;
    Timer timer;

    String anxietyText;
    /**
     * saveAnxietyLevel sets hasAnxietyLevel and startCountdown sets countdownStarted. anxietyLevel
     * stays -1 until a valid entry, so the "> 20" check in onOptionsItemSelected lets the user
     * leave without a prompt before any level is given.
     */
    Boolean hasAnxietyLevel = false;
    Boolean countdownStarted = false;
    int anxietyLevel = -1;

    /**
     * Must run after the switchers get their factories, because TextSwitcher.setText fills views
     * the factory creates, and onCreate keeps that order. Each listener gets this activity so it
     * can reach the fields and methods here.
     */
    public void bindViews() {
        anxietyLabel.setText(getString(R.string.estimatedanxietylevel));
        currentAnxietySwitcher.setText(rating);
        instructionsSwitcher.setText(getString(R.string.initialinstructions));
        skipButton.setOnClickListener(new SkipClickListener(this));
        mainButton.setOnClickListener(new StartClickListener(this));
        anxietyCheckButton.setOnClickListener(new AnxietyCheckClickListener(this));
        anxietyEditText.setOnKeyListener(new EnterKeyListener(this));
    }

    /**
     * Accepts only 0 to 100 inclusive. Any parse failure becomes -1 and so falls to the error
     * dialog, for example empty text, letters or a number beyond int range.
     */
    public void saveAnxietyLevel() {
        int inputLevelInt;
        try {
            inputLevelInt = Integer.parseInt(anxietyEditText.getText().toString());
        } catch (Exception e) {
            inputLevelInt = -1;
        }
        // For input 35 the switcher shows "35/100". With the countdown running, the main button
        // gets the disabled background because 35 > 20; a level of 20 or below gets the teal one.
        if ((inputLevelInt > -1) & (inputLevelInt < 101)) {
            anxietyLevel = inputLevelInt;
            hasAnxietyLevel = true;
            anxietyEditText.setText("");
            anxietyText = anxietyLevel + "/100";
            currentAnxietySwitcher.setText(anxietyText);
            // The keyboard is hidden only on a valid entry. On invalid input it stays open and
            // only the dialog appears.
            InputMethodManager inputManager = (InputMethodManager)
                    this.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(anxietyEditText.getWindowToken(), 0);
            anxietyLabel.setText(getString(R.string.currentanxietylevel));
            // Before startCountdown has run, neither branch fires and the button keeps its
            // background. Only the background changes here, never the click listener that
            // startCountdown set.
            if (anxietyLevel < 21 && countdownStarted) {
                mainButton.setBackground(ContextCompat.getDrawable(this, R.drawable.tealbutton));
            } else if (anxietyLevel > 20 && countdownStarted) {
                mainButton.setBackground(ContextCompat.getDrawable(this, R.drawable.disabledbutton));
            }
        } else {
            android.support.v7.app.AlertDialog errorAlertDialog = new android.support.v7.app.AlertDialog.Builder(this).create();
            errorAlertDialog.setTitle(getString(R.string.error));
            errorAlertDialog.setMessage(getString(R.string.errornot0100));
            errorAlertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK", new DialogDismissListener(this));
            errorAlertDialog.show();
        }
    }

    public Handler handler = new TickHandler(this);

    /**
     * Puts the screen into its running state and must follow onCreate, which loads
     * encouragingPhrases. It hides the skip button and replaces mainButton's listener with
     * ExitClickListener. countdownStarted is set only after the Timer is scheduled.
     */
    public void startCountdown() {
        Random rand = new Random();
        int n = rand.nextInt(encouragingPhrases.length);
        String encouragingQuote = encouragingPhrases[n];
        instructionsSwitcher.setText(encouragingQuote);
        skipButton.setVisibility(View.GONE);
        mainButton.setText(getString(R.string.done));
        mainButton.setBackground(ContextCompat.getDrawable(this, R.drawable.disabledbutton));
        mainButton.setOnClickListener(new ExitClickListener(this));
        // Timer runs TickTask on its own background thread. The first tick is immediate and
        // the rest follow every 1000 ms. onPause cancels the Timer held in this field.
        timer = new Timer();
        timer.scheduleAtFixedRate(new TickTask(this), 0, 1000);
        countdownStarted = true;
    }

    /**
     * Marks this task done and recounts the fear's finished tasks. apply() updates the in-memory
     * preferences at once, so the reads below already see booleanKey as true. Example: booleanKey
     * "fear2bool1" with fear 2, and task 3 done earlier, gives fearDoneInt 2.
     */
    public void saveFearResult() {

        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(booleanKey, true);
        editor.apply();

        // Only keys numbered 1 to 10 are counted. A booleanKey outside this pattern is stored but
        // never counted.
        String fearBool1Key = "fear" + fear + "bool1";
        String fearBool2Key = "fear" + fear + "bool2";
        String fearBool3Key = "fear" + fear + "bool3";
        String fearBool4Key = "fear" + fear + "bool4";
        String fearBool5Key = "fear" + fear + "bool5";
        String fearBool6Key = "fear" + fear + "bool6";
        String fearBool7Key = "fear" + fear + "bool7";
        String fearBool8Key = "fear" + fear + "bool8";
        String fearBool9Key = "fear" + fear + "bool9";
        String fearBool10Key = "fear" + fear + "bool10";

        Boolean fearBool1Status = sharedPreferences.getBoolean(fearBool1Key, false);
        Boolean fearBool2Status = sharedPreferences.getBoolean(fearBool2Key, false);
        Boolean fearBool3Status = sharedPreferences.getBoolean(fearBool3Key, false);
        Boolean fearBool4Status = sharedPreferences.getBoolean(fearBool4Key, false);
        Boolean fearBool5Status = sharedPreferences.getBoolean(fearBool5Key, false);
        Boolean fearBool6Status = sharedPreferences.getBoolean(fearBool6Key, false);
        Boolean fearBool7Status = sharedPreferences.getBoolean(fearBool7Key, false);
        Boolean fearBool8Status = sharedPreferences.getBoolean(fearBool8Key, false);
        Boolean fearBool9Status = sharedPreferences.getBoolean(fearBool9Key, false);
        Boolean fearBool10Status = sharedPreferences.getBoolean(fearBool10Key, false);

        // Count how many tasks of this fear are completed
        int fearDoneInt = 0;

        if (fearBool1Status) {
            fearDoneInt ++;
        }
        if (fearBool2Status) {
            fearDoneInt ++;
        }
        if (fearBool3Status) {
            fearDoneInt ++;
        }
        if (fearBool4Status) {
            fearDoneInt ++;
        }
        if (fearBool5Status) {
            fearDoneInt ++;
        }
        if (fearBool6Status) {
            fearDoneInt ++;
        }
        if (fearBool7Status) {
            fearDoneInt ++;
        }
        if (fearBool8Status) {
            fearDoneInt ++;
        }
        if (fearBool9Status) {
            fearDoneInt ++;
        }
        if (fearBool10Status) {
            fearDoneInt ++;
        }

        // MainActivity.showFears reads this key as the numerator of the row's "done/total" text.
        String fearDoneKey = "fear" + fear + "done";

        editor.putInt(fearDoneKey, fearDoneInt);
        editor.apply();
    }

    /**
     * Order matters here. setContentView must come before the findViewById calls, and setFactory
     * must come before bindViews, whose setText calls need the factory-made child views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exposure);

        Intent callingIntent = getIntent();
        title = callingIntent.getStringExtra("title");
        rating = callingIntent.getStringExtra("rating");
        booleanKey = callingIntent.getStringExtra("boolean");
        // When the extras are absent, fear and task default to 0, and title, rating and booleanKey
        // come back null.
        fear = callingIntent.getIntExtra("fear", 0);
        task = callingIntent.getIntExtra("task", 0);

        Log.d("hey", title + rating + booleanKey + fear + task);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // Keeps the display from sleeping while this activity's window is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mainButton = (Button) findViewById(R.id.startbutton);
        skipButton = (Button) findViewById(R.id.skipbutton);
        anxietyCheckButton = (Button) findViewById(R.id.anxietycheckbutton);
        anxietyLabel = (TextView) findViewById(R.id.currentanxietytextview);
        currentAnxietySwitcher = (TextSwitcher) findViewById(R.id.currentanxietynumbertextswitcher);
        timerText = (TextView) findViewById(R.id.timertextview);
        anxietyEditText = (EditText) findViewById(R.id.anxietyedittext);
        instructionsSwitcher = (TextSwitcher) findViewById(R.id.exposureinstructionstextswitcher);

        currentAnxietySwitcher.setFactory(new ExperienceTextViewFactory(this));
        instructionsSwitcher.setFactory(new TextViewFactory(this));

        // Both switchers share one slide-in animation object. The anxiety value fades out, while
        // the instructions slide out to the left.
        Animation inRight = AnimationUtils.loadAnimation(this, R.anim.slide_in_left);
        Animation outReverse = AnimationUtils.loadAnimation(this, R.anim.fadeout);
        Animation outReverseLeft = AnimationUtils.loadAnimation(this, R.anim.slide_out_left);

        currentAnxietySwitcher.setInAnimation(inRight);
        currentAnxietySwitcher.setOutAnimation(outReverse);

        instructionsSwitcher.setInAnimation(inRight);
        instructionsSwitcher.setOutAnimation(outReverseLeft);

        bindViews();

        encouragingPhrases = getResources().getStringArray(R.array.encouragingphrases);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_exposure, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button asks for confirmation only while the last entered level is above 20. At 20
        // or below, or with no level yet (-1), it goes straight back. Either branch returns true
        // to consume the event.
        if (item.getItemId() == android.R.id.home) {
            if (anxietyLevel > 20) {
                android.support.v7.app.AlertDialog stopAlertDialog = new android.support.v7.app.AlertDialog.Builder(this).create();
                stopAlertDialog.setTitle(getString(R.string.areyousure));
                stopAlertDialog.setMessage(getString(R.string.pleasedontstop));
                stopAlertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.stop), new BackPressClickListener(this));
                stopAlertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel), new SimpleDismissListener(this));
                stopAlertDialog.show();
            } else {
                this.onBackPressed();
            }
            return true;
        } else if (item.getItemId() == R.id.exposureinstructionsbutton) {
            Intent exposureInstructionsIntent = new Intent(this, ExposureInstructions.class);
            exposureInstructionsIntent.putExtra("fearnumber", fear);
            startActivity(exposureInstructionsIntent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // timer stays null until startCountdown runs, and cancel() then throws
        // NullPointerException, which the empty catch absorbs. Cancelling stops further TickTask
        // runs, and no method here restarts it.
        try {
            timer.cancel();
        } catch (Exception _e) {
        }
    }
}
