// Stand-in for a library-internal holder of one pending action.
package ui;

public class DeferredAction {
    public Runnable pending;
}
