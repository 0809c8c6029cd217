// Stand-in for Crashlytics' core: its start time, its workers, and the log lines written so far.
package crashcore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashReporterCore {
    public final long startTime = System.currentTimeMillis();
    public final CrashWorkers workers = new CrashWorkers();
    public final List<String> log = Collections.synchronizedList(new ArrayList<>());
}
