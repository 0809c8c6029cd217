// Stand-in for a library-internal component.
package q4;

public class j0_2 {
}
