// Stand-in for a Crashlytics worker: runs each submitted task at once, on the caller's thread.
package crashcore;

public final class CrashWorker {
    public void submit(Runnable task) {
        task.run();
    }
}
