// Stand-in for Firebase Analytics' internal "log event" task: records the event in its queue.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class d0_2 implements Runnable {
    public final j0_2 queue;
    public final String origin;
    public final String name;
    public final Bundle params;

    public d0_2(j0_2 queue, String origin, String name, Bundle params, boolean fromApp) {
        this.queue = queue;
        this.origin = origin;
        this.name = name;
        this.params = params;
    }

    @Override
    public void run() {
        synchronized (queue.events) {
            queue.events.add(this);
        }
    }
}
