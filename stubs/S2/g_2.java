// Stand-in for Play services' TaskCompletionSource: b fails it with an exception, unless it is
// already complete.
package S2;

public class g_2 {
    public Exception exception;

    public boolean b(Exception e) {
        if (exception != null) {
            return false;
        }
        exception = e;
        return true;
    }
}
