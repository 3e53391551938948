/*
 * Lets the user name a new fear. onCreate sets up the toolbar with an up button and tints the
 * status bar on Lollipop and later. It then finds the next button and the name field and gives the
 * button a FearNameSubmitListener holding this activity. The up button behaves like back.
 */
package com.lormelin.exposure;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

/**
 * Screen for naming a new fear. The fields are package-private, so FearNameSubmitListener, which
 * receives this activity, can reach them.
 */
public class SelectFear extends android.support.v7.app.AppCompatActivity {

    Button nextButton;
    EditText fearNameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectfear);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

        // Both fields are assigned before the listener is attached, so it never sees them unset.
        nextButton = (Button) findViewById(R.id.nextbutton);
        fearNameEdit = (EditText) findViewById(R.id.selectfearedittext);

        nextButton.setOnClickListener(new FearNameSubmitListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up closes the screen like back and consumes the event. Every other item returns false,
        // leaving it unconsumed for normal menu handling.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }

        return false;
    }
}
