// Stand-in for a library-internal object built from two components.
package q4;

public final class T_2 {
    public final i0_2 first;
    public final j0_2 second;

    public T_2(i0_2 first, j0_2 second) {
        this.first = first;
        this.second = second;
    }
}
