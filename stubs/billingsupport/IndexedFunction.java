// Stand-in for a Play Billing internal function picked by an int.
package billingsupport;

public final class IndexedFunction {
    public final int kind;

    public IndexedFunction(int kind) {
        this.kind = kind;
    }
}
