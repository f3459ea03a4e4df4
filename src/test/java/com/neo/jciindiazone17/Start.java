/*
 * Lets the app be started from a plain main, which runs the single test through JUnitCore, prints
 * each failure's trace and exits with 0 on success and 1 otherwise. The test borrows ScreensTest's
 * helpers to open screens, reach the drawer and follow started activities, and print dumps each
 * screen.
 */
package com.neo.jciindiazone17;

import android.app.Activity;
import android.content.Context;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// Starts the app under Robolectric: opens the launcher activity of the manifest and prints what it shows,
// then does the same for each drawer item named in the property "open" (e.g. -Dopen=Aboutchapter), chosen in turn.
@RunWith(RobolectricTestRunner.class)
public class Start {

    public static void main(String[] args) {
        // Set before JUnitCore builds the Robolectric runner, so Robolectric takes plain
        // android-all jars and instruments them itself.
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = new JUnitCore().run(Start.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Activity activity = ScreensTest.openLauncher();
        print(activity);
        // Splits on single spaces; empty pieces from an unset property or doubled spaces are
        // skipped.
        for (String item : System.getProperty("open", "").split(" ")) {
            if (item.isEmpty()) {
                continue;
            }
            // getIdentifier turns the name into its R.id value, or 0 if no such id exists; the
            // item is chosen from the drawer of the screen opened last.
            ScreensTest.drawerMenu(activity).performIdentifierAction(context.getResources().getIdentifier(item, "id", context.getPackageName()), 0);
            activity = ScreensTest.open(ScreensTest.started(activity));
            print(activity);
        }
    }

    static void print(Activity activity) {
        System.out.println("== " + activity.getTitle() + " ==");
        printTexts(activity.findViewById(android.R.id.content));
        System.out.print("Drawer:");
        NavigationView drawer = activity.findViewById(R.id.nav_view);
        for (int i = 0; drawer != null && i < drawer.getMenu().size(); i++) {
            MenuItem item = drawer.getMenu().getItem(i);
            System.out.print(item.isVisible() ? " [" + item.getTitle() + "]" : "");
        }
        System.out.println();
    }

    static void printTexts(View view) {
        // isShown needs the view and every ancestor to be visible, so hidden texts are left out.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup && !(view instanceof NavigationView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
