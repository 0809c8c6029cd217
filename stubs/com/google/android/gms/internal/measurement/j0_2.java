// Stand-in for Firebase Analytics' internal event queue: runs each queued event task, which keeps
// the event in events.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public final class j0_2 {
    public final List<d0_2> events = new ArrayList<>();

    public void c(d0_2 task) {
        task.run();
    }
}
