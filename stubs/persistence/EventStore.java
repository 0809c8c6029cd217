// Stand-in for the data transport's event store, which runs work under its guard.
package persistence;

import locking.CriticalSection;

public class EventStore implements CriticalSection {
    public void runGuarded(Object work) {
    }
}
