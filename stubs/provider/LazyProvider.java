// Stand-in for Dagger's Provider.
package provider;

public interface LazyProvider {
    Object get();
}
