/*
 * Each override passes its arguments through unchanged and in the same order; only
 * extraCallbackWithResult returns a value, the Bundle the callback gives back. Since these methods
 * are entered from the binder, they may run on a binder thread rather than the main thread, so the
 * callback has to cope with that.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.ICustomTabsCallback;

import androidx.browser.customtabs.CustomTabsCallback;

/**
 * The binder a session hands to the Custom Tabs service; each call from the service goes on to the
 * session's callback.
 */
public final class CallbackStub extends ICustomTabsCallback.Stub {
    /**
     * Every incoming call ends here; none is filtered or changed on the way.
     */
    public final CustomTabsCallback callback;

    public CallbackStub(CustomTabsCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNavigationEvent(int navigationEvent, Bundle extras) {
        callback.onNavigationEvent(navigationEvent, extras);
    }

    @Override
    public void extraCallback(String callbackName, Bundle args) {
        callback.extraCallback(callbackName, args);
    }

    @Override
    public Bundle extraCallbackWithResult(String callbackName, Bundle args) {
        // The Bundle returned here goes back to the service as the call's result.
        return callback.extraCallbackWithResult(callbackName, args);
    }

    @Override
    public void onMessageChannelReady(Bundle extras) {
        callback.onMessageChannelReady(extras);
    }

    @Override
    public void onPostMessage(String message, Bundle extras) {
        callback.onPostMessage(message, extras);
    }

    @Override
    public void onRelationshipValidationResult(int relation, Uri origin, boolean result, Bundle extras) {
        callback.onRelationshipValidationResult(relation, origin, result, extras);
    }

    /**
     * Height comes before width here, and is passed on in that order.
     */
    @Override
    public void onActivityResized(int height, int width, Bundle extras) {
        callback.onActivityResized(height, width, extras);
    }

    @Override
    public void onWarmupCompleted(Bundle extras) {
        callback.onWarmupCompleted(extras);
    }

    @Override
    public void onActivityLayout(int left, int top, int right, int bottom, int state, Bundle extras) {
        callback.onActivityLayout(left, top, right, bottom, state, extras);
    }

    @Override
    public void onMinimized(Bundle extras) {
        callback.onMinimized(extras);
    }

    @Override
    public void onUnminimized(Bundle extras) {
        callback.onUnminimized(extras);
    }
}
