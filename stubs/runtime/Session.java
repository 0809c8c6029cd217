// Stand-in for a library-internal session holding its response.
package runtime;

public class Session {
    public Response response;

    public static void close(Response response) {
    }
}
