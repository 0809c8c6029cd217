// Stand-in for Dagger's DoubleCheck: a provider that makes its value once.
package inject;

public interface SingletonFactory {
    Object get();
}
