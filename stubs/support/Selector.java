// Stand-in for a library-internal selector picked by an int.
package support;

public final class Selector {
    public final int kind;

    public Selector(int kind) {
        this.kind = kind;
    }
}
