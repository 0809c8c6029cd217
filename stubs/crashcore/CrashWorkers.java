// Stand-in for Crashlytics' worker set; only the common worker is used.
package crashcore;

public final class CrashWorkers {
    public final CrashWorker common = new CrashWorker();
}
