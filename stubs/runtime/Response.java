// Stand-in for a library-internal response that can be disposed of.
package runtime;

public class Response {
    public void dispose() {
    }
}
