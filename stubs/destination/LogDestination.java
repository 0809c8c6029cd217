// Stand-in for the data transport's destination.
package destination;

public final class LogDestination {
    public static final LogDestination DEFAULT = new LogDestination();
}
