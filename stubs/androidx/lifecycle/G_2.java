// Stand-in for lifecycle-process's ProcessLifecycleOwner, whose counters and flags are private: B
// is its registry, x and w its resumed and started counts, y and z whether pause and stop were
// sent.
package androidx.lifecycle;

public class G_2 {
    public LifecycleRegistry B;
    public int x;
    public int w;
    public boolean y;
    public boolean z;
}
