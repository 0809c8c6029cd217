// Stand-in for Crashlytics' key-value writer: the pending write, the marked keys and their owner.
package metadata;

public class KeyValueSerializer {
    public Object pendingWrite;
    public Object keysReference;
    public Object owner;
    public boolean internal;
}
