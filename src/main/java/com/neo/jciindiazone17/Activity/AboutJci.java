/*
 * Screen with a side navigation drawer whose menu changes with the local login state. In onCreate
 * it reads the user rows stored by DBHelper and shows Profile and Logout when a name was found, or
 * Login when none was. Each drawer choice starts the matching screen, and Logout clears the stored
 * row first. The action bar's home button reaches the drawer through an ActionBarDrawerToggle,
 * which both onCreate and onOptionsItemSelected use.
 */
package com.neo.jciindiazone17.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.neo.jciindiazone17.Adapter.NavigationAdpter;
import com.neo.jciindiazone17.Config.DBHelper;
import com.neo.jciindiazone17.R;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;
import nl.psdcompany.duonavigationdrawer.views.DuoMenuView;

public class AboutJci extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    NavigationView navigationView;
    RecyclerView recycleview;
    private DrawerLayout mdrawerlayout;
    private ActionBarDrawerToggle mToggle;
    private Toolbar toolbar;
    DuoDrawerLayout drawerLayout;
    DuoMenuView duoMenuView;
    NavigationAdpter navigationAdpter;
    DBHelper dbHelper;

    /**
     * Columns 0, 1 and 2 of the stored user row; all three stay null when the table is empty, and
     * a null na is what selects the logged-out menu.
     */
    String id, na, pa;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_jci);
        dbHelper = new DBHelper(this);
        // The loop overwrites the fields on every row, so only the final row's values survive; the
        // cursor is closed right after so the database handle is not held open.
        Cursor cursor = dbHelper.GetSQLiteDatabaseRecords();
        // the last stored row is the logged-in user
        while (cursor.moveToNext()) {
            id = cursor.getString(0);
            na = cursor.getString(1);
            pa = cursor.getString(2);
        }
        cursor.close();
        mdrawerlayout = findViewById(R.id.drawerlayout);
        // The toggle links the drawer to the action bar icon; syncState runs after the listener is
        // added so the icon matches the drawer's current open or closed state.
        mToggle = new ActionBarDrawerToggle(this, mdrawerlayout, R.string.open, R.string.close);
        mdrawerlayout.addDrawerListener(mToggle);
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();


        // Profile and Logout are shown together and Login is shown exactly when they are hidden,
        // so each state offers one way in or out.
        if (na != null) {
            nav_Menu.findItem(R.id.Profile).setVisible(true);
            nav_Menu.findItem(R.id.Logout).setVisible(true);
            nav_Menu.findItem(R.id.login).setVisible(false);
        } else {
            nav_Menu.findItem(R.id.Profile).setVisible(false);
            nav_Menu.findItem(R.id.Logout).setVisible(false);
            nav_Menu.findItem(R.id.login).setVisible(true);
        }

        // This anonymous listener, not the activity itself, is the one set on the navigation view,
        // so all drawer clicks land here.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                // Only Home and About JCI add the slide animation; the other entries use the
                // default transition, and About JCI starts a fresh copy of this same screen.
                if (id == R.id.home) {
                    startActivity(new Intent(AboutJci.this, MainActivity.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (id == R.id.Aboutjci) {
                    startActivity(new Intent(AboutJci.this, AboutJci.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (id == R.id.Aboutchapter) {
                    Intent he = new Intent(AboutJci.this, AboutZone.class);
                    startActivity(he);
                } else if (id == R.id.nhq) {
                    startActivity(new Intent(AboutJci.this, Nhq.class));
                } else if (id == R.id.ngb) {
                    Intent he = new Intent(AboutJci.this, Ngb.class);
                    startActivity(he);
                } else if (id == R.id.zgb) {
                    Intent he = new Intent(AboutJci.this, Zgb.class);
                    startActivity(he);
                } else if (id == R.id.ourleader) {
                    Intent he = new Intent(AboutJci.this, OurLeaders.class);
                    startActivity(he);
                } else if (id == R.id.lom) {
                    Intent he = new Intent(AboutJci.this, Lom.class);
                    startActivity(he);
                } else if (id == R.id.Events) {
                    Intent he = new Intent(AboutJci.this, Events.class);
                    startActivity(he);
                } else if (id == R.id.Trainers) {
                    Intent he = new Intent(AboutJci.this, Trainers.class);
                    startActivity(he);
                } else if (id == R.id.blood) {
                    Intent he = new Intent(AboutJci.this, Blood.class);
                    startActivity(he);
                } else if (id == R.id.Birthday) {
                    Intent he = new Intent(AboutJci.this, Birthday.class);
                    startActivity(he);
                } else if (id == R.id.login) {
                    Intent he = new Intent(AboutJci.this, Login.class);
                    startActivity(he);
                } else if (id == R.id.Profile) {
                    Intent he = new Intent(AboutJci.this, Profile.class);
                    startActivity(he);
                } else if (id == R.id.Logout) {
                    // The stored row is deleted before Login starts, so any screen that reads
                    // DBHelper afterwards finds no name and shows the Login entry.
                    dbHelper.deleteRow();
                    Intent he = new Intent(AboutJci.this, Login.class);
                    startActivity(he);
                }
                // The drawer closes after every choice, including unmatched ids; returning false
                // tells NavigationView not to mark the tapped item as selected.
                DrawerLayout drawer = findViewById(R.id.drawerlayout);
                drawer.closeDrawer(GravityCompat.START);
                return false;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toggle consumes home button taps to open or close the drawer; any other item falls
        // through to the default handling.
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

}
