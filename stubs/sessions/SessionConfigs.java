// Stand-in for Firebase Sessions' stored session configs; EMPTY holds none.
package sessions;

public final class SessionConfigs {
    public static final SessionConfigs EMPTY = new SessionConfigs();
}
