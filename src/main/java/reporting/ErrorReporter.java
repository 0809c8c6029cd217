package reporting;

import crashreporting.CrashReporter;

/**
 * Sends a caught exception to crash reporting.
 */
public final class ErrorReporter {
    public static void report(Exception e) {
        CrashReporter.getInstance().recordException(e);
    }
}
