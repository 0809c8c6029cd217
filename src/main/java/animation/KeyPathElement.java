/*
 * Implementors fill an accumulator while resolving a key path, and take property callbacks.
 */
package animation;

import java.util.ArrayList;

public interface KeyPathElement {
    void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath);

    void addValueCallback(Object property, TypedHolder callback);
}
