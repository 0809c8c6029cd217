// Stand-in for appcompat's internal action bar host, whose menu is refreshed later.
package ui;

public class ActionBarHost {
    public static void refreshMenu(ActionBarHost host) {
    }
}
