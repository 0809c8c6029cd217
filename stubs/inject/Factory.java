// Stand-in for Dagger's Factory: get() makes the value.
package inject;

public interface Factory {
    Object get();
}
