// Stand-in for a library-internal metrics type.
package shape;

public class Metrics {
}
