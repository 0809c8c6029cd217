// Stand-in for the Play Billing library's log sink: where billing log entries go; with no
// transport, nothing is sent.
package billinglog;

import com.google.android.gms.internal.play_billing.n1_2;

public final class LogSink {
    public Object transport;
    public boolean disabled;

    public LogSink(int kind) {
    }

    public void log(n1_2 entry) {
    }
}
