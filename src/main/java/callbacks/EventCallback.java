package callbacks;

/**
 * Told when a full-screen ad is dismissed, so the screen's flow goes on.
 */
public interface EventCallback {
    void onEvent();
}
