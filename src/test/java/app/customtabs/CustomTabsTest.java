/*
 * Exercises the custom tabs client against a CustomTabsService written inside the test. The
 * connection gets the service's binder straight from onBind, the accept flag makes the service
 * refuse or allow a session, and a posted message comes back through the session callback. A
 * second test adds resolve results to the package manager one at a time to find when a default
 * browser package counts as offering custom tabs.
 */
package app.customtabs;

import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.net.Uri;
import android.os.Bundle;
import androidx.browser.customtabs.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {
    /**
     * Read by newSession: while false, the service refuses every session.
     */
    boolean accept;
    /**
     * The last session token the service saw; postMessage asserts that calls arrive on that same
     * session.
     */
    CustomTabsSessionToken token;

    // A browser's service in this process: it echoes each posted message back through the session.
    final CustomTabsService browser = new CustomTabsService() {
        protected boolean warmup(long f) { return false; }
        protected boolean newSession(CustomTabsSessionToken t) { token = t; return accept; }
        protected boolean mayLaunchUrl(CustomTabsSessionToken t, Uri u, Bundle b, List<Bundle> l) { return false; }
        protected Bundle extraCommand(String c, Bundle b) { return null; }
        protected boolean updateVisuals(CustomTabsSessionToken t, Bundle b) { return false; }
        protected boolean requestPostMessageChannel(CustomTabsSessionToken t, Uri u) { return false; }
        // Calls the session's callback from inside the call, so the echo reaches the client before
        // sendMessage returns.
        protected int postMessage(CustomTabsSessionToken t, String m, Bundle b) {
            assertEquals(token, t);
            t.getCallback().onPostMessage("echo " + m, b);
            return 0;
        }
        protected boolean validateRelationship(CustomTabsSessionToken t, int r, Uri u, Bundle b) { return false; }
        protected boolean receiveFile(CustomTabsSessionToken t, Uri u, int p, Bundle b) { return false; }
    };

    @Test
    public void connectsStartsSessionAndSendsMessage() {
        List<CustomTabsClient> ready = new ArrayList<>();
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            public void onSessionReady(CustomTabsClient c) { ready.add(c); }
            public void onServiceDisconnected(ComponentName n) { }
        };
        ComponentName name = new ComponentName("com.browser", "Tabs");
        // The connection is driven by hand, so the app context is set directly and
        // onServiceConnected gets the binder from the service's own onBind; no real bind takes
        // place.
        connection.appContext = RuntimeEnvironment.getApplication();
        connection.onServiceConnected(name, browser.onBind(new Intent()));
        CustomTabsClient client = ready.get(0);
        assertEquals(name, client.componentName);

        List<String> received = new ArrayList<>();
        CustomTabsCallback callback = new CustomTabsCallback() {
            public void onPostMessage(String m, Bundle b) { received.add(m); }
        };
        // accept is still false, so the service refuses and newSession yields null.
        assertNull(client.newSession(callback));
        accept = true;
        CustomTabsSession session = client.newSession(callback);
        session.sendMessage("hi");
        assertEquals(List.of("echo hi"), received);
    }

    @Test
    public void findsDefaultBrowserOnlyWhenItOffersTabs() {
        Context context = RuntimeEnvironment.getApplication();
        var pm = Shadows.shadowOf(context.getPackageManager());
        // With no browser installed there is no package to return.
        assertNull(CustomTabsClient.findCustomTabsPackage(context));
        ResolveInfo view = new ResolveInfo();
        view.activityInfo = new ActivityInfo();
        view.activityInfo.packageName = "com.browser";
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), view);
        // A package that only handles VIEW for http, with no custom tabs service, is not returned.
        assertNull(CustomTabsClient.findCustomTabsPackage(context));
        ResolveInfo tabs = new ResolveInfo();
        tabs.serviceInfo = new ServiceInfo();
        tabs.serviceInfo.packageName = "com.browser";
        // Once the same package also resolves the custom tabs connection action, it is returned.
        pm.addResolveInfoForIntent(new Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage("com.browser"), tabs);
        assertEquals("com.browser", CustomTabsClient.findCustomTabsPackage(context));
    }
}
