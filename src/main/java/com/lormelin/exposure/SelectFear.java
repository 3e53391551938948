package com.lormelin.exposure;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.c.a_2;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

/**
 * Screen for naming a new fear. The fields are package-private, so NextButtonClickListener, which
 * receives this activity, can reach them.
 */
public class SelectFear extends android.support.v7.a.u {

    Button nextButton;
    EditText fearNameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.selectfear);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        f().b(true);
        f().a(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(a_2.c(this, R.color.colorPrimaryDark));
        }

        nextButton = (Button) findViewById(R.id.nextbutton);
        fearNameEdit = (EditText) findViewById(R.id.selectfearedittext);

        nextButton.setOnClickListener(new NextButtonClickListener(this));

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Up acts as Back. Every other item returns false without reaching the superclass.
        if (item.getItemId() == android.R.id.home) {
            this.onBackPressed();
            return true;
        }

        return false;
    }
}
