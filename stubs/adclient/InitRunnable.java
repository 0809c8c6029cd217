// Stand-in for the Google Mobile Ads SDK's runnable that initialises it off the calling thread.
package adclient;

public final class InitRunnable implements Runnable {
    private final SettingsManager manager;
    private final int kind;

    public InitRunnable(SettingsManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void run() {
        manager.initializeNow();
    }
}
