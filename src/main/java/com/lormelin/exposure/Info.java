package com.lormelin.exposure;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.c.a_2;

/**
 * Read-only information screen, opened from the main menu. It sets up no toolbar or menu handling.
 */
public class Info extends android.support.v7.a.u {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.info);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(a_2.c(this, R.color.colorPrimaryDark));
        }

    }
}
