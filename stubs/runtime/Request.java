// Stand-in for a library-internal request.
package runtime;

public class Request {
}
