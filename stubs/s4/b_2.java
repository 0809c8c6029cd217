// Stand-in for a library-internal (Dagger-style) factory: get() makes the value.
package s4;

public interface b_2 {
    Object get();
}
