/*
 * Checks app launch under Robolectric. The launcher intent must resolve to MainActivity, and the
 * first setup must start Intro and show an empty home screen: intro texts visible, instructions
 * and fear rows hidden. A second MainActivity built in the same test must start nothing. A second
 * test clears the Intro start, taps the menu item that opens Info, and sets Info up from that
 * intent.
 */
package com.lormelin.exposure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensHomeAndIntroOnceAndShowsTheEmptyHomeScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when the manifest declares no launcher entry, so
        // a missing entry fails on the next line with an exception rather than an assertion.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity first = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // getNextStartedActivity consumes the intent it returns, so later calls see only newer
        // starts.
        Intent intro = shadowOf(first).getNextStartedActivity();
        assertEquals(Intro.class.getName(), intro.getComponent().getClassName());

        assertEquals(View.VISIBLE, first.findViewById(R.id.mainintrotextview1).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.mainintrotextview2).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.introquotetextview).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.maininstructionstextview).getVisibility());
        // Only the first and tenth fear rows and the tenth divider are sampled, as the two ends of
        // the range when no fear is saved.
        assertEquals(View.GONE, first.findViewById(R.id.fear1ll).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.fear10ll).getVisibility());
        assertEquals(View.GONE, first.findViewById(R.id.fear10line).getVisibility());

        // Built in the same test, so whatever the first launch stored still holds; a null next
        // intent means Intro is started only once.
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertNull(shadowOf(second).getNextStartedActivity());
    }

    @Test
    public void infoItemOpensInfo() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // Drains the Intro intent from the first launch so that the next intent read is the one
        // started by the menu item.
        shadowOf(main).getNextStartedActivity();
        // The result is true only when the activity handles the item, so the assertion also checks
        // that the menu contains it.
        assertTrue(shadowOf(main).clickMenuItem(R.id.externalinstructionsbutton));
        Intent info = shadowOf(main).getNextStartedActivity();
        assertEquals(Info.class.getName(), info.getComponent().getClassName());
        // Runs Info through create, start and resume with the real intent; an exception anywhere
        // there fails the test.
        Robolectric.buildActivity(Info.class, info).setup();
    }
}
