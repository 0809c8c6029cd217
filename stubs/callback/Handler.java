// Stand-in for a library-internal callback picked by an int.
package callback;

public class Handler {
    public final int kind;
    public final Object target;

    public Handler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
