package app.customtabs;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Subclasses get a ready CustomTabsClient through onSessionReady once the service binds.
 */
public abstract class CustomTabsServiceConnection implements ServiceConnection {
    public abstract void onSessionReady(CustomTabsClient customTabsClient);

    public Context appContext;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder binder) {
        aidl.ICustomTabsService customTabsServiceProxy;
        Context context = this.appContext;
        // appContext must be set before the connection completes, or this throws.
        if (context == null) {
            throw new IllegalStateException("Custom Tabs Service connected before an application"
                    + "context has been provided.");
        }
        int transactionCode = aidl.CustomTabsServiceStub.transactionCode;
        // A null binder still yields a client, but its service is null.
        if (binder == null) {
            customTabsServiceProxy = null;
        } else {
            // Prefer a local implementation when the binder lives in this process.
            IInterface iface = binder.queryLocalInterface(aidl.ICustomTabsService.DESCRIPTOR);
            if (iface != null && (iface instanceof aidl.ICustomTabsService)) {
                customTabsServiceProxy = (aidl.ICustomTabsService) iface;
            } else {
                aidl.CustomTabsServiceProxy proxy = new aidl.CustomTabsServiceProxy();
                proxy.remote = binder;
                customTabsServiceProxy = proxy;
            }
        }
        CustomTabsClient customTabsClient = new CustomTabsClient(customTabsServiceProxy, componentName);
        onSessionReady(customTabsClient);
    }
}
