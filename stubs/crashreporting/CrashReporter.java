// Stand-in for Firebase Crashlytics' entry class: keeps the exceptions it is asked to record, and
// its core keeps the written log lines, so both can be read back.
package crashreporting;

import crashcore.CrashReporterCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    public final CrashReporterCore core = new CrashReporterCore();
    public final List<Throwable> recorded = Collections.synchronizedList(new ArrayList<>());

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        recorded.add(throwable);
    }
}
