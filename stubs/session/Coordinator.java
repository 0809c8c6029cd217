// Stand-in for Firebase Sessions' coordinator built from the app, its settings, a dispatcher and a
// scheduler.
package session;

import appcore.AppInstance;

import runtime.CombinedSource;

import scheduling.Dispatcher;

public final class Coordinator {
    public final AppInstance app;
    public final CombinedSource settings;
    public final Dispatcher dispatcher;
    public final Scheduler scheduler;

    public Coordinator(AppInstance app, CombinedSource settings, Dispatcher dispatcher, Scheduler scheduler) {
        this.app = app;
        this.settings = settings;
        this.dispatcher = dispatcher;
        this.scheduler = scheduler;
    }
}
