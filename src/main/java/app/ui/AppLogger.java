package app.ui;

import android.util.Log;

import crashcore.CrashReporterCore;
import crashcore.LogWriteTask;
import crashreporting.CrashReporter;
import kotlin.jvm.internal.Intrinsics;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

import timber.log.Timber;

/**
 * Logger whose mode picks the behaviour. Mode 0 filters messages and forwards them to the crash
 * reporter. Mode 1 passes calls on to every AppLogger planted in Timber.
 */
public final class AppLogger extends Timber.Tree {

    public final int mode;
    /**
     * Per-thread tag that callers set for a single upcoming log call.
     */
    public final ThreadLocal explicitTag;

    public AppLogger(int i) {
        this.mode = i;
        this.explicitTag = new ThreadLocal();
    }

    public AppLogger() {
        this(0);
    }

    /**
     * Timber's entry: the message comes already built, any stack trace included, so the line is
     * written without the throwable, which is only recorded, for warnings and errors as in log.
     */
    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        this.explicitTag.set(tag);
        log(priority, (Exception) null, message);
        if (t != null && (priority == Log.WARN || priority == Log.ERROR)) {
            CrashReporter.getInstance().recordException(t);
        }
    }

    public final void log(int i, Exception exc, String str, Object... objArr) {
        // The tag is read and cleared first, so it applies to this call only, even when the level
        // filter below drops the message.
        ThreadLocal threadLocal = this.explicitTag;
        String str3 = (String) threadLocal.get();
        if (str3 != null) {
            threadLocal.remove();
        }
        // Mode 0 keeps info and above. Every other mode passes all levels.
        boolean isLoggable = switch (this.mode) {
            case 0 -> i >= Log.INFO;
            default -> true;
        };

        if (isLoggable) {
            String messageText = "";
            // An empty message with no exception logs nothing. With an exception, the stack trace
            // becomes the whole message.
            if (str == null || str.length() == 0) {
                if (exc == null) {
                    return;
                }
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                exc.printStackTrace(printWriter);
                printWriter.flush();
                str = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(str, "sw.toString()");
            } else {
                // Formatting runs only when arguments are given, so without them a message
                // containing a bare % is used as is.
                if (objArr.length != 0) {
                    String message = str;
                    Object[] formatArgs = Arrays.copyOf(objArr, objArr.length);
                    str = String.format(message, Arrays.copyOf(formatArgs, formatArgs.length));
                }
                // The stack trace goes on its own line after the formatted text.
                if (exc != null) {
                    StringWriter stringWriter2 = new StringWriter(256);
                    PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
                    exc.printStackTrace(printWriter2);
                    printWriter2.flush();
                    String sw = stringWriter2.toString();
                    Intrinsics.checkNotNullExpressionValue(sw, "sw.toString()");
                    str = str + "\n" + sw;
                }
            }
            switch (this.mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(str, "message");
                    if (i == Log.VERBOSE || i == Log.DEBUG) {
                        return;
                    }
                    CrashReporter firebaseCrashlytics = CrashReporter.getInstance();
                    if (i == Log.DEBUG) {
                        messageText = "D";
                    } else if (i == Log.INFO) {
                        messageText = "I";
                    } else if (i == Log.WARN) {
                        messageText = "W";
                    } else if (i == Log.ERROR) {
                        messageText = "E";
                    } else if (i != Log.ASSERT) {
                        messageText = "V";
                    } else {
                        messageText = "A";
                    }

                    // The line reads like "W/tag: message". A tag that was never set is written as
                    // the text null.
                    StringBuilder builder = new StringBuilder();
                    builder.append(messageText);
                    builder.append('/');
                    builder.append(str3);
                    builder.append(": ");
                    builder.append(str);
                    String message2 = builder.toString();
                    CrashReporterCore core = firebaseCrashlytics.core;
                    // The timestamp counts from the reporter's start time, not from the wall
                    // clock.
                    long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                    core.workers.common.submit(new LogWriteTask(core, currentTimeMillis, message2, 0));
                    if (exc == null) {
                        return;
                    }
                    // Only warnings and errors that carry an exception are also recorded as
                    // exceptions.
                    if (i == Log.WARN || i == Log.ERROR) {
                        CrashReporter.getInstance().recordException(exc);
                    }
                    return;
                // Any mode other than 0 ends in AssertionError once the message is built.
                default:
                    String message3 = str;
                    Intrinsics.checkNotNullParameter(message3, "message");
                    throw new AssertionError();
            }
        }
    }

    /**
     * In mode 1 this goes to each AppLogger planted in Timber. Otherwise it logs an error with the stack
     * trace as the message.
     */
    public void logError(Exception exc) {
        switch (this.mode) {
            case 1:
                for (Timber.Tree tree : Timber.forest()) {
                    if (tree instanceof AppLogger) {
                        ((AppLogger) tree).logError(exc);
                    }
                }
                return;
            default:
                log(Log.ERROR, exc, null);
                return;
        }
    }

    /**
     * In mode 1 each AppLogger planted in Timber gets its own copy of the arguments.
     */
    public void logSoundStopped(Object... objArr) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(objArr, "args");
                for (Timber.Tree tree : Timber.forest()) {
                    if (tree instanceof AppLogger) {
                        ((AppLogger) tree).logSoundStopped(Arrays.copyOf(objArr, objArr.length));
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(objArr, "args");
                // Debug level, which mode 0 filters out.
                log(Log.DEBUG, null, "Sound stopped", Arrays.copyOf(objArr, objArr.length));
                return;
        }
    }
}
