/*
 * Turns the binder delivered on service connection into a CustomTabsClient and passes it to the
 * subclass through onSessionReady. appContext must be assigned before the system connects, or the
 * callback throws IllegalStateException.
 */
package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.support.customtabs.ICustomTabsService;

public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onSessionReady(CustomTabsClient customTabsClient);

    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        ICustomTabsService customTabsServiceProxy;
        Context context = this.appContext;
        if (context == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an application"
                    + "context has been provided.");
        }
        // A null binder still produces a client, just one with a null service.
        if (binder == null) {
            customTabsServiceProxy = null;
        } else {
            // Prefer a local implementation when the binder lives in this process.
            IInterface iface = binder.queryLocalInterface(ICustomTabsService.DESCRIPTOR);
            if (iface != null && (iface instanceof ICustomTabsService)) {
                customTabsServiceProxy = (ICustomTabsService) iface;
            } else {
                // When no in-process object matches the descriptor, asInterface wraps the binder
                // in a proxy that forwards calls across processes.
                customTabsServiceProxy = ICustomTabsService.Stub.asInterface(binder);
            }
        }
        CustomTabsClient customTabsClient = new CustomTabsClient(customTabsServiceProxy, componentName);
        onSessionReady(customTabsClient);
    }
}
