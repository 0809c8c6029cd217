// Stand-in for lifecycle-process's ProcessLifecycleOwner, whose registry, counters and flags are
// private: the resumed and started counts, and whether pause and stop were sent.
package lifecycle;

import androidx.lifecycle.LifecycleRegistry;

public class ProcessLifecycleState {
    public LifecycleRegistry registry;
    public int resumedCounter;
    public int startedCounter;
    public boolean pauseSent;
    public boolean stopSent;
}
