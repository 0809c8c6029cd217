package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * The app's package and link helpers, kept under the name its callers use.
 */
public final class PackageLinks {

    /**
     * True when the package is installed.
     */
    public static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Opens the link in whatever handles it; true when an activity was launched for it.
     */
    public static boolean openLink(Context context, String link) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
