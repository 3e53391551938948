package com.lormelin.exposure;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.c.a_2;
import android.widget.Button;

/**
 * First-run introduction. MainActivity opens it only while "previouslystarted" is unset, and the
 * button's listener decides the next screen.
 */
public class Intro extends android.support.v7.a.u {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.intro);

        Button startExposure = (Button) findViewById(R.id.exposurestartbutton);
        startExposure.setOnClickListener(new StartExposureListener(this));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(a_2.c(this, R.color.colorPrimaryDark));
        }
    }
}
