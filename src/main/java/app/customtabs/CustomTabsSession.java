/*
 * Serves two roles, chosen by the constructor, that share four untyped fields. The Custom Tabs
 * constructor stores a fresh lock object, the service, the callback stub and the component, and
 * sendMessage posts through them. The four-argument constructor stores providers, and get builds a
 * Coordinator from their values. Each method casts the fields to its own role's types, so get only
 * works on the provider form and sendMessage only on the service form.
 */
package app.customtabs;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

import runtime.CombinedSource;

import session.Coordinator;
import session.Scheduler;

public final class CustomTabsSession implements inject.Factory {
    public final Object lock;
    public final Object service;
    public final Object callback;
    public final Object component;

    public CustomTabsSession(ICustomTabsService iCustomTabsService, CallbackStub callbackStub, ComponentName componentName) {
        this.lock = new Object();
        this.service = iCustomTabsService;
        this.callback = callbackStub;
        this.component = componentName;
    }

    public CustomTabsSession(instance.InstanceFactory appInstance, inject.SingletonFactory combinedSource, instance.InstanceFactory dispatcher, inject.SingletonFactory scheduler) {
        this.lock = appInstance;
        this.service = combinedSource;
        this.callback = dispatcher;
        this.component = scheduler;
    }

    @Override
    public Object get() {
        appcore.AppInstance app = (appcore.AppInstance) ((instance.InstanceFactory) this.lock).instance;
        CombinedSource combinedSource = (CombinedSource) ((provider.LazyProvider) this.service).get();
        scheduling.Dispatcher dispatcher = (scheduling.Dispatcher) ((provider.LazyProvider) this.callback).get();
        Scheduler scheduler = (Scheduler) ((inject.SingletonFactory) this.component).get();
        return new Coordinator(app, combinedSource, dispatcher, scheduler);
    }

    public void sendMessage(String message) {
        Bundle bundle = new Bundle();
        // Holding the lock makes concurrent sendMessage calls on the same session post one at a
        // time; a RemoteException is swallowed, so a failed post is dropped without notice.
        synchronized (this.lock) {
            try {
                ICustomTabsService iCustomTabsService = (ICustomTabsService) this.service;
                CallbackStub callbackStub = (CallbackStub) this.callback;
                iCustomTabsService.postMessage(callbackStub, message, bundle);
            } catch (RemoteException unused) {
            }
        }
    }
}
