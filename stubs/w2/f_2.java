// Stand-in for a library-internal shared instance.
package w2;

public final class f_2 {
    public static final f_2 d = new f_2();
}
