// Stand-in for a data-transport startup job and its guard.
package scheduling;

import locking.CriticalSection;

public class StartupWork {
    public CriticalSection guard;
}
