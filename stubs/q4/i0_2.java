// Stand-in for a library-internal component.
package q4;

public class i0_2 {
}
