/*
 * Finds an installed browser package that offers the Custom Tabs service and opens sessions on a
 * bound service. findCustomTabsPackage takes the default handler for an http VIEW intent and
 * returns it only if that same package also resolves the Custom Tabs service action; otherwise it
 * returns null. newSession wraps the caller's callback in a CallbackStub and registers it with the
 * service. On success it returns a CustomTabsSession that shares that service, the stub and this
 * client's component name.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import android.support.customtabs.ICustomTabsService;

import androidx.browser.customtabs.CustomTabsCallback;

import java.util.ArrayList;

public final class CustomTabsClient {
    public final ICustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsClient(ICustomTabsService service, ComponentName componentName) {
        this.service = service;
        this.componentName = componentName;
    }


    public static String findCustomTabsPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        ArrayList<String> packages = new ArrayList<>();
        ResolveInfo defaultHandler = packageManager.resolveActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://")), 0);
        if (defaultHandler != null) {
            String packageName = defaultHandler.activityInfo.packageName;
            // The list is still empty here, so the default handler's package becomes the only
            // candidate; with no default handler the loop below has nothing to check and the
            // method returns null.
            ArrayList<String> withDefault = new ArrayList<>(packages.size() + 1);
            withDefault.add(packageName);
            packages = withDefault;
        }
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String candidate : packages) {
            intent.setPackage(candidate);
            if (packageManager.resolveService(intent, 0) != null) {
                return candidate;
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        }
        return null;
    }

    public final CustomTabsSession newSession(CustomTabsCallback sessionCallback) {
        CallbackStub callbackStub = new CallbackStub(sessionCallback);
        ICustomTabsService iCustomTabsService = this.service;
        try {
            // A refused registration and a RemoteException both yield null, so callers must check
            // the result before using it.
            if (iCustomTabsService.newSession(callbackStub)) {
                return new CustomTabsSession(iCustomTabsService, callbackStub, this.componentName);
            }
            return null;
        } catch (RemoteException unused) {
            return null;
        }
    }
}
