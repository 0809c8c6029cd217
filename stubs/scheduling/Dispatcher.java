// Stand-in for a library-internal coroutine context.
package scheduling;

public class Dispatcher {
}
