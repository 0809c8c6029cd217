// Stand-in for a library-internal callback type.
package k1;

public class B_2 {
}
