/*
 * A Timber tree that turns log calls into lines of the form level/tag: message and hands them to
 * the crash reporter's core to be written on a worker. Warnings and errors that carry an exception
 * also record it as an exception. Timber's entry point puts the tag in a thread-local, and the
 * public log method reads and clears it, so the two calls must run on the same thread in that
 * order. Formatting, stack-trace rendering and level filtering happen before the mode switch that
 * writes the line.
 */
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

    /**
     * Only 0 and 1 are matched in the switches; any other value takes the default branches.
     */
    public final int mode;
    /**
     * Per-thread slot that carries Timber's tag into the public log method, which takes no tag
     * parameter.
     */
    public final ThreadLocal explicitTag;

    public AppLogger(int mode) {
        this.mode = mode;
        this.explicitTag = new ThreadLocal();
    }

    /**
     * Mode 0 is the mode that writes lines to the crash reporter.
     */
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
        // The cast selects the overload with an empty argument array, so a message containing % is
        // written as is and not passed to String.format.
        log(priority, (Exception) null, message);
        if (t != null && (priority == Log.WARN || priority == Log.ERROR)) {
            CrashReporter.getInstance().recordException(t);
        }
    }

    /**
     * When called directly, not through Timber, the thread-local is empty, so the tag is null and
     * a line reads like "E/null: ...".
     */
    public final void log(int priority, Exception exception, String message, Object... args) {
        ThreadLocal threadLocal = this.explicitTag;
        String tag = (String) threadLocal.get();
        if (tag != null) {
            // Removing the tag stops it from leaking into a later direct call on this thread.
            threadLocal.remove();
        }
        // Mode 0 keeps info and above. Every other mode passes all levels.
        boolean isLoggable = switch (this.mode) {
            case 0 -> priority >= Log.INFO;
            default -> true;
        };

        if (isLoggable) {
            String level = "";
            // An empty message with no exception writes nothing. With an exception, the stack
            // trace becomes the whole message, which is how logError gets its text.
            if (message == null || message.length() == 0) {
                if (exception == null) {
                    return;
                }
                StringWriter stringWriter = new StringWriter(256);
                PrintWriter printWriter = new PrintWriter(stringWriter, false);
                exception.printStackTrace(printWriter);
                printWriter.flush();
                message = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(message, "sw.toString()");
            } else {
                // Format arguments are applied only when present, e.g. message "%d Hz" with args
                // {440} becomes "440 Hz".
                if (args.length != 0) {
                    String format = message;
                    Object[] formatArgs = Arrays.copyOf(args, args.length);
                    message = String.format(format, Arrays.copyOf(formatArgs, formatArgs.length));
                }
                // A non-null exception adds a newline and its full stack trace after the formatted
                // message.
                if (exception != null) {
                    StringWriter stringWriter2 = new StringWriter(256);
                    PrintWriter printWriter2 = new PrintWriter(stringWriter2, false);
                    exception.printStackTrace(printWriter2);
                    printWriter2.flush();
                    String sw = stringWriter2.toString();
                    Intrinsics.checkNotNullExpressionValue(sw, "sw.toString()");
                    message = message + "\n" + sw;
                }
            }
            switch (this.mode) {
                case 0:
                    Intrinsics.checkNotNullParameter(message, "message");
                    if (priority == Log.VERBOSE || priority == Log.DEBUG) {
                        return;
                    }
                    CrashReporter reporter = CrashReporter.getInstance();
                    if (priority == Log.DEBUG) {
                        level = "D";
                    } else if (priority == Log.INFO) {
                        level = "I";
                    } else if (priority == Log.WARN) {
                        level = "W";
                    } else if (priority == Log.ERROR) {
                        level = "E";
                    } else if (priority != Log.ASSERT) {
                        level = "V";
                    } else {
                        level = "A";
                    }

                    // For example, a WARN call with tag "Sound" and message "x" gives the line
                    // "W/Sound: x".
                    StringBuilder builder = new StringBuilder();
                    builder.append(level);
                    builder.append('/');
                    builder.append(tag);
                    builder.append(": ");
                    builder.append(message);
                    String line = builder.toString();
                    CrashReporterCore core = reporter.core;
                    // The timestamp is milliseconds since the core's start time, not wall-clock
                    // time.
                    long currentTimeMillis = System.currentTimeMillis() - core.startTime;
                    // The write is submitted to the core's common worker, so this method returns
                    // before the line is stored.
                    core.workers.common.submit(new LogWriteTask(core, currentTimeMillis, line, 0));
                    if (exception == null) {
                        return;
                    }
                    // Only warnings and errors record the exception; at info or assert level it
                    // survives only as text in the line.
                    if (priority == Log.WARN || priority == Log.ERROR) {
                        CrashReporter.getInstance().recordException(exception);
                    }
                    return;
                // Any mode other than 0 that passes the filter ends here with an AssertionError
                // after the null check, so only mode 0 writes lines.
                default:
                    String builtMessage = message;
                    Intrinsics.checkNotNullParameter(builtMessage, "message");
                    throw new AssertionError();
            }
        }
    }

    /**
     * In mode 1 this goes to each AppLogger planted in Timber. Otherwise it logs an error with the stack
     * trace as the message.
     */
    public void logError(Exception exception) {
        switch (this.mode) {
            case 1:
                // Trees in the forest that are not AppLogger instances are skipped; each AppLogger
                // handles the call in its own mode.
                for (Timber.Tree tree : Timber.forest()) {
                    if (tree instanceof AppLogger) {
                        ((AppLogger) tree).logError(exception);
                    }
                }
                return;
            default:
                // The null message makes log use the exception's stack trace as the message, at
                // error level.
                log(Log.ERROR, exception, null);
                return;
        }
    }

    /**
     * In mode 1 each AppLogger planted in Timber gets its own copy of the arguments.
     */
    public void logSoundStopped(Object... args) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(args, "args");
                for (Timber.Tree tree : Timber.forest()) {
                    if (tree instanceof AppLogger) {
                        ((AppLogger) tree).logSoundStopped(Arrays.copyOf(args, args.length));
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(args, "args");
                // Debug level, which mode 0 filters out.
                log(Log.DEBUG, null, "Sound stopped", Arrays.copyOf(args, args.length));
                return;
        }
    }
}
