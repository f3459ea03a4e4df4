// Stand-in for the DuoNavigationDrawer library, which no registry serves: the code only holds a field of this type.
package nl.psdcompany.duonavigationdrawer.views;

public class DuoMenuView {
}
