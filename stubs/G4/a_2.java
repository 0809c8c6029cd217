// Stand-in for a library-internal (javax.inject-style) provider.
package G4;

public interface a_2 {
    Object get();
}
