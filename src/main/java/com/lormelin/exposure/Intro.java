/*
 * Shows the intro layout and gives its start button an IntroToMainListener holding this activity.
 * MainActivity opens this screen only on first run, guarded by the "previouslystarted" preference.
 */
package com.lormelin.exposure;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.widget.Button;

public class Intro extends android.support.v7.app.AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro);

        Button startExposure = (Button) findViewById(R.id.exposurestartbutton);
        startExposure.setOnClickListener(new IntroToMainListener(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }
    }
}
