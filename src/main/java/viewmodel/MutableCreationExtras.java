/*
 * Extras holder that starts as a copy of another holder's map, or of
 * EmptyCreationExtras.INSTANCE's.
 */
package viewmodel;

public final class MutableCreationExtras extends CreationExtras {
    public MutableCreationExtras(CreationExtras creationExtras) {
        this.extras.putAll(creationExtras.extras);
    }

    public MutableCreationExtras() {
        this(EmptyCreationExtras.INSTANCE);
    }
}
