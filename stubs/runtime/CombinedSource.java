// Stand-in for Firebase Sessions' settings that combine a local and a remote source.
package runtime;

public final class CombinedSource {
    public final Source local;
    public final Source remote;

    public CombinedSource(Source local, Source remote) {
        this.local = local;
        this.remote = remote;
    }
}
