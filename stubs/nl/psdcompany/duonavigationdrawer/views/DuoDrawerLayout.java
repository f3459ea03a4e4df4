// Stand-in for the DuoNavigationDrawer library, which no registry serves: a drawer layout whose drawer is at the start.
package nl.psdcompany.duonavigationdrawer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

public class DuoDrawerLayout extends DrawerLayout {
    public DuoDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void openDrawer() {
        openDrawer(GravityCompat.START);
    }
}
