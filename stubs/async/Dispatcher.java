// Stand-in for a library-internal coroutine dispatcher type.
package async;

public class Dispatcher {
}
