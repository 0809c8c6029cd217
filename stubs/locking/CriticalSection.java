// Stand-in for the data transport's synchronization guard.
package locking;

public interface CriticalSection {
}
