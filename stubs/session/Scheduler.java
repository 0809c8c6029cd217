// Stand-in for Firebase Sessions' session lifecycle scheduler.
package session;

public class Scheduler {
}
