/*
 * Shows the static info layout and tints the status bar on Lollipop and later, the versions where
 * setStatusBarColor exists.
 */
package com.lormelin.exposure;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

public class Info extends android.support.v7.app.AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.info);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
        }

    }
}
