// Stand-in for the Google Mobile Ads SDK's initialisation listener: marks the settings manager's
// init done.
package com.google.android.gms.internal.ads;

import adclient.SettingsManager;

public final class Ql {
    private final int kind;
    private final SettingsManager manager;

    public Ql(int kind, SettingsManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.stateLock) {
            manager.initStarted = false;
            manager.initDone = true;
        }
    }
}
