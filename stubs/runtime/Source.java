// Stand-in for a library-internal settings source.
package runtime;

public interface Source {
}
