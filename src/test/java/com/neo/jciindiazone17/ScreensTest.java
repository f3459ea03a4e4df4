/*
 * Drives the AboutJci and AboutZone screens under Robolectric. The tests check the launcher, the
 * drawer toggle, which drawer items show with and without a stored user, where each item leads,
 * logout, and the text AboutZone loads. Before each test, api.base names a dead loopback port, and
 * aboutZoneText(String) repoints it to a Backend stub that serves a temp file. The tests treat a
 * row that storeUser writes into DBHelper's table as a logged-in user.
 */
package com.neo.jciindiazone17;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.neo.jciindiazone17.Activity.*;
import com.neo.jciindiazone17.Config.DBHelper;
import com.sun.net.httpserver.HttpServer;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import stubs.Backend;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Screens with a drawer; the drawer, menu and logout tests each loop over all of them.
     */
    static final Class<?>[] SCREENS = {AboutJci.class, AboutZone.class};

    /**
     * Runs before each test, so a port set by an earlier aboutZoneText(String) call is not reused.
     */
    @Before
    public void noBackend() {
        // a loopback port where nothing listens
        System.setProperty("api.base", "http://127.0.0.1:9/");
    }

    // Creates the screen and waits for the task that it starts
    static Activity open(Class<?> screen) throws Exception {
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
        FutureTask<Void> after = new FutureTask<>(() -> null);
        // SERIAL_EXECUTOR runs tasks one at a time in submit order, so this no-op finishes only
        // after every AsyncTask queued before it.
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        after.get(10, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static Menu drawerMenu(Activity activity) {
        return ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu();
    }

    static void storeUser() {
        ContentValues user = new ContentValues();
        user.put("id", "7");
        user.put("name", "Asha");
        user.put("password", "secret");
        // Writes into the table DBHelper creates, using its column names id, name and password.
        new DBHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().insert(DBHelper.TABLE, null, user);
    }

    // Robolectric draws no frames, so the drawer's slide is run here
    static boolean drawerOpenAfterSlide(Activity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
        // Ten steps of 100 ms advance the clock one second in all, and computeScroll moves the
        // drawer's settle forward at each step.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            drawer.computeScroll();
        }
        // True only once the start drawer is fully open, so a drawer left mid-slide reads as
        // closed.
        return drawer.isDrawerOpen(GravityCompat.START);
    }

    static Class<?> started(Activity activity) throws ClassNotFoundException {
        // Pops the next start intent recorded for the activity, so each call consumes one; with
        // none recorded, getComponent is called on null and throws.
        return Class.forName(shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    // Opens the launcher activity of the manifest, as the device's launcher would
    static Activity openLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return open(Class.forName(launch.getComponent().getClassName()));
    }

    static String aboutZoneText() throws Exception {
        return ((TextView) open(AboutZone.class).findViewById(R.id.father)).getText().toString();
    }

    @Test
    public void launcherOpensAboutJci() throws Exception {
        Activity activity = openLauncher();
        assertTrue(activity instanceof AboutJci);
        assertEquals("About JCI", activity.getTitle());
    }

    @Test
    public void drawerToggleOpensDrawer() throws Exception {
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen);
            // android.R.id.home is the id the action bar's home button sends, so this acts as a
            // tap on the drawer toggle.
            activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
            assertTrue(screen.getName(), drawerOpenAfterSlide(activity));
        }
    }

    static void assertDrawerOffers(boolean loggedIn) throws Exception {
        for (Class<?> screen : SCREENS) {
            Menu menu = drawerMenu(open(screen));
            // Login shows exactly when Profile and Logout hide; for example, loggedIn false
            // expects login visible and the other two hidden.
            assertEquals(screen.getName(), !loggedIn, menu.findItem(R.id.login).isVisible());
            assertEquals(screen.getName(), loggedIn, menu.findItem(R.id.Profile).isVisible());
            assertEquals(screen.getName(), loggedIn, menu.findItem(R.id.Logout).isVisible());
        }
    }

    @Test
    public void withoutStoredUserDrawerOffersLogin() throws Exception {
        assertDrawerOffers(false);
    }

    @Test
    public void withStoredUserDrawerOffersProfileAndLogout() throws Exception {
        storeUser();
        assertDrawerOffers(true);
    }

    @Test
    public void drawerItemsStartTheirScreensAndCloseTheDrawer() throws Exception {
        // items and screens are parallel arrays, so both must keep the same order and length; for
        // example, index 2, R.id.Aboutchapter, must start AboutZone.
        int[] items = {R.id.home, R.id.Aboutjci, R.id.Aboutchapter, R.id.nhq, R.id.ngb, R.id.zgb, R.id.ourleader,
                R.id.lom, R.id.Events, R.id.Trainers, R.id.blood, R.id.Birthday, R.id.login, R.id.Profile};
        Class<?>[] screens = {MainActivity.class, AboutJci.class, AboutZone.class, Nhq.class, Ngb.class, Zgb.class, OurLeaders.class,
                Lom.class, Events.class, Trainers.class, Blood.class, Birthday.class, Login.class, Profile.class};
        for (Class<?> screen : SCREENS) {
            Activity activity = open(screen);
            DrawerLayout drawer = activity.findViewById(R.id.drawerlayout);
            for (int i = 0; i < items.length; i++) {
                drawer.openDrawer(GravityCompat.START, false);
                drawerMenu(activity).performIdentifierAction(items[i], 0);
                // Pops one intent per item, so an item that starts nothing throws and a wrong
                // target fails here.
                assertEquals(screens[i], started(activity));
                assertFalse(drawerOpenAfterSlide(activity));
            }
        }
    }

    @Test
    public void logoutDeletesStoredUserAndStartsLogin() throws Exception {
        for (Class<?> screen : SCREENS) {
            // Stored again on each pass because the previous pass's logout deleted the row.
            storeUser();
            Activity activity = open(screen);
            drawerMenu(activity).performIdentifierAction(R.id.Logout, 0);
            assertEquals(Login.class, started(activity));
            assertEquals(0, new DBHelper(activity).GetSQLiteDatabaseRecords().getCount());
        }
    }

    static String aboutZoneText(String rows) throws Exception {
        Path data = Files.createTempFile("about", ".json");
        Files.write(data, rows.getBytes("UTF-8"));
        // Port 0 asks the system for a free port, which is then read back through getAddress.
        HttpServer backend = Backend.start(0, data);
        try {
            System.setProperty("api.base", "http://127.0.0.1:" + backend.getAddress().getPort() + "/");
            return aboutZoneText();
        } finally {
            // The server stops even when opening the screen throws; the 0 means no wait for open
            // exchanges.
            backend.stop(0);
        }
    }

    @Test
    public void aboutZoneShowsFirstRowOfBackend() throws Exception {
        assertEquals("Zone text", aboutZoneText("[{\"id\":\"1\",\"about_content\":\"Zone text\",\"powered_by_image\":\"a.png\"},"
                + "{\"id\":\"2\",\"about_content\":\"Other\",\"powered_by_image\":\"b.png\"}]"));
    }

    @Test
    public void aboutZoneWithoutAnswerShowsNoText() throws Exception {
        assertEquals("", aboutZoneText("[]"));
        // Runs after the server from the call above has stopped, with api.base still naming its
        // port, so nothing answers.
        assertEquals("", aboutZoneText());
    }
}
