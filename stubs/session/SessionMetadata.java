// Stand-in for Crashlytics' per-session metadata: its store and session id.
package session;

public class SessionMetadata {
    public Object store;
    public Object sessionId;
}
