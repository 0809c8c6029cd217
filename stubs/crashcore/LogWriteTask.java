// Stand-in for Crashlytics' task that writes one line, stamped with its time since start, to the
// core's log.
package crashcore;

public final class LogWriteTask implements Runnable {
    public final CrashReporterCore core;
    public final long timestamp;
    public final String message;

    public LogWriteTask(CrashReporterCore core, long timestamp, String message, int kind) {
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public void run() {
        core.log.add(message);
    }
}
