// Stand-in for a library-internal task picked by an int.
package tasks;

public final class DispatchTask implements Runnable {
    public DispatchTask(Object target, int kind, Object value) {
    }

    @Override
    public void run() {
    }
}
