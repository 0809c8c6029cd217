// Stand-in for Dagger's InstanceFactory: holds a ready instance.
package instance;

public final class InstanceFactory {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }
}
