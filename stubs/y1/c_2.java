// Stand-in for the Play Billing library's client: A is its state listener, e its main handler.
package y1;

import android.os.Handler;

public class c_2 {
    public Object A;
    public Handler e;
}
