// Stand-in for a library-internal broadcast handler.
package broadcasting;

public interface BroadcastHandler {
    void handleBroadcast();
}
