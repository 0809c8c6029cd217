// Stand-in for Firebase Sessions' data store settings.
package session;

public class StoreConfig {
}
