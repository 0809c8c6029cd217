// Stand-in for an ads SDK internal that tracks whether the user is present.
package services;

public class ScreenStateTracker {
    public boolean userPresent;
}
