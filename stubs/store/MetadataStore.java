// Stand-in for Crashlytics' metadata file store.
package store;

import java.util.Map;

public class MetadataStore {
    public void writeKeyData(String sessionId, Map keys, boolean internal) {
    }
}
