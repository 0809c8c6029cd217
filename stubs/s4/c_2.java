// Stand-in for a library-internal (Dagger-style) provider.
package s4;

public interface c_2 {
    Object get();
}
