/*
 * Screen with the same login-aware navigation drawer as the About JCI screen, which also shows
 * text loaded from the backend. onCreate reads the stored user row to pick the Profile and Logout
 * or Login entries, wires the drawer, and then starts the GetAbout task. That task builds the URL
 * with Api.About_chapter, fetches it through HttpHandler off the main thread, and parses the first
 * object of the JSON array. It then writes about_content into the father TextView. Network or
 * parse failures show a toast and leave the text view unchanged.
 */
package com.neo.jciindiazone17.Activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.neo.jciindiazone17.Adapter.NavigationAdpter;
import com.neo.jciindiazone17.Api;
import com.neo.jciindiazone17.Config.DBHelper;
import com.neo.jciindiazone17.HttpConnection.HttpHandler;
import com.neo.jciindiazone17.R;

import nl.psdcompany.duonavigationdrawer.views.DuoDrawerLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutZone extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    TextView father;
    NavigationView navigationView;
    RecyclerView recycleview;
    private DrawerLayout mdrawerlayout;
    private ActionBarDrawerToggle mToggle;
    private Toolbar toolbar;
    DuoDrawerLayout drawerLayout;
    NavigationAdpter navigationAdpter;
    /**
     * Filled from columns 0, 1 and 2 of the last stored user row; na stays null when no row
     * exists, which switches the drawer to the logged-out entries.
     */
    String id, na, pa;

    DBHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_zone);
        dbHelper = new DBHelper(this);
        // Every row overwrites the three fields, so only the last one counts; the cursor is closed
        // right after the loop.
        Cursor cursor = dbHelper.GetSQLiteDatabaseRecords();
        // the last stored row is the logged-in user
        while (cursor.moveToNext()) {
            id = cursor.getString(0);
            na = cursor.getString(1);
            pa = cursor.getString(2);
        }
        cursor.close();
        father = findViewById(R.id.father);
        mdrawerlayout = findViewById(R.id.drawerlayout);
        // The toggle ties the drawer to the action bar icon, and syncState after registering it
        // makes the icon reflect the drawer's current state.
        mToggle = new ActionBarDrawerToggle(this, mdrawerlayout, R.string.open, R.string.close);
        mdrawerlayout.addDrawerListener(mToggle);
        mToggle.syncState();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        NavigationView navigationView = findViewById(R.id.nav_view);
        Menu nav_Menu = navigationView.getMenu();


        // Profile and Logout become visible together, and Login only when they are hidden.
        if (na != null) {
            nav_Menu.findItem(R.id.Profile).setVisible(true);
            nav_Menu.findItem(R.id.Logout).setVisible(true);
            nav_Menu.findItem(R.id.login).setVisible(false);
        } else {
            nav_Menu.findItem(R.id.Profile).setVisible(false);
            nav_Menu.findItem(R.id.Logout).setVisible(false);
            nav_Menu.findItem(R.id.login).setVisible(true);
        }

        // Every drawer click goes to this anonymous listener, which is the one registered on the
        // view.
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                int id = item.getItemId();
                if (id == R.id.home) {
                    startActivity(new Intent(AboutZone.this, MainActivity.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (id == R.id.Aboutjci) {
                    startActivity(new Intent(AboutZone.this, AboutJci.class));
                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                } else if (id == R.id.Aboutchapter) {
                    // Choosing this screen's own entry opens a new instance of it, which loads the
                    // about text again.
                    Intent he = new Intent(AboutZone.this, AboutZone.class);
                    startActivity(he);
                } else if (id == R.id.nhq) {
                    startActivity(new Intent(AboutZone.this, Nhq.class));
                } else if (id == R.id.ngb) {
                    Intent he = new Intent(AboutZone.this, Ngb.class);
                    startActivity(he);
                } else if (id == R.id.zgb) {
                    Intent he = new Intent(AboutZone.this, Zgb.class);
                    startActivity(he);
                } else if (id == R.id.ourleader) {
                    Intent he = new Intent(AboutZone.this, OurLeaders.class);
                    startActivity(he);
                } else if (id == R.id.lom) {
                    Intent he = new Intent(AboutZone.this, Lom.class);
                    startActivity(he);
                } else if (id == R.id.Events) {
                    Intent he = new Intent(AboutZone.this, Events.class);
                    startActivity(he);
                } else if (id == R.id.Trainers) {
                    Intent he = new Intent(AboutZone.this, Trainers.class);
                    startActivity(he);
                } else if (id == R.id.blood) {
                    Intent he = new Intent(AboutZone.this, Blood.class);
                    startActivity(he);
                } else if (id == R.id.Birthday) {
                    Intent he = new Intent(AboutZone.this, Birthday.class);
                    startActivity(he);
                } else if (id == R.id.login) {
                    Intent he = new Intent(AboutZone.this, Login.class);
                    startActivity(he);
                } else if (id == R.id.Profile) {
                    Intent he = new Intent(AboutZone.this, Profile.class);
                    startActivity(he);
                } else if (id == R.id.Logout) {
                    // The stored user row is removed before Login opens, so later screens see a
                    // logged-out state.
                    dbHelper.deleteRow();
                    Intent he = new Intent(AboutZone.this, Login.class);
                    startActivity(he);
                }
                // The drawer closes after any selection; returning false keeps NavigationView from
                // highlighting the tapped item.
                DrawerLayout drawer = findViewById(R.id.drawerlayout);
                drawer.closeDrawer(GravityCompat.START);
                return false;
            }
        });

        // The task starts only after father is assigned, because onPostExecute writes into it.
        new GetAbout().execute();


    }
    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(false);
        }
        actionBar.setTitle("");
        View viewNav = toolbar.findViewById(R.id.navigation_menu);
        viewNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                drawerLayout.openDrawer();
            }
        });
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home button taps go to the drawer toggle first; other items use the default handling.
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

    // Loads the zone's about text and shows it
    private class GetAbout extends AsyncTask<Void, Void, Void> {
        /**
         * Written on the background thread in doInBackground and read on the UI thread in
         * onPostExecute, which AsyncTask runs in that order; this id hides the activity's own id
         * field inside the task.
         */
        String id, aboutContent, photo;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        protected Void doInBackground(Void... arg0) {
            // makeServiceCall returns the response body, or null, which takes the else branch
            // below.
            HttpHandler sh = new HttpHandler();

            Api point = new Api();
            String url = point.About_chapter();


            String jsonStr = sh.makeServiceCall(url);

            Log.e("", "Response from url: " + jsonStr);
            if (jsonStr != null) {
                try {
                    // The response must be a JSON array, and only its first element is read. An
                    // empty array, or a missing id, about_content or powered_by_image key, throws
                    // JSONException. Fields not yet assigned stay null, so a missing about_content
                    // leaves aboutContent null.
                    JSONArray aboutArray = new JSONArray(jsonStr);
                    JSONObject c1 = aboutArray.getJSONObject(0);

                    id = c1.getString("id");
                    aboutContent = c1.getString("about_content");
                    photo = c1.getString("powered_by_image");


                } catch (final JSONException e) {
                    Log.e("", "Json parsing error: " + e.getMessage());
                    // Toasts must be shown from the UI thread, so the background thread posts them
                    // through runOnUiThread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getApplicationContext(), "Json parsing error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    });

                }

            } else {
                Log.e("", "Couldn't get json from server.");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(getApplicationContext(), "Couldn't get json from server.", Toast.LENGTH_LONG).show();
                    }
                });

            }

            // The result type is Void, so the task passes its output only through the fields
            // above.
            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            super.onPostExecute(result);

            // aboutContent is null after any fetch or parse failure; in that case the TextView
            // keeps whatever text the layout gave it.
            if (aboutContent != null)
                father.setText(aboutContent);


        }


    }


}
