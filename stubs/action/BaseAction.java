// Stand-in for a library-internal base of state actions.
package action;

public class BaseAction<T> {
}
