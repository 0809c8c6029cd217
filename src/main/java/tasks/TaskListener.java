package tasks;

/**
 * Told when consent gathering ends. The error is null when it succeeded.
 */
public interface TaskListener {
    void onTaskComplete(Object error);
}
