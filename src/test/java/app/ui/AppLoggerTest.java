/*
 * Checks AppLogger's output through the CrashReporter singleton: its core keeps the log lines
 * written and its recorded list keeps reported throwables. In mode 0 AppLogger writes lines as
 * "level/tag: message" with the exception after them, reports only warnings and errors, and drops
 * empty messages and low levels. In mode 1 it writes nothing itself and passes each call on to
 * every AppLogger planted in Timber.
 */
package app.ui;

import static org.junit.Assert.*;

import crashreporting.CrashReporter;
import java.util.List;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class AppLoggerTest {
    final CrashReporter reporter = CrashReporter.getInstance();
    final List<Throwable> recorded = reporter.recorded;

    /**
     * The reporter is a singleton shared by every test, so its lines and throwables are cleared
     * before each one.
     */
    @Before
    public void clear() {
        reporter.core.log.clear();
        recorded.clear();
    }

    boolean logged(String start) {
        return reporter.core.log.stream().anyMatch(line -> line.startsWith(start));
    }

    @Test
    public void timberCallReachesPlantedLogger() {
        Exception e = new Exception("boom");
        Timber.tag("Cleaner").e(e, "failed %d", 2);
        // The App's planted AppLogger formats the message with its arguments and adds the
        // exception on the next line.
        assertTrue(logged("E/Cleaner: failed 2\njava.lang.Exception: boom"));
        assertTrue(recorded.contains(e));
    }

    @Test
    public void modeZeroWritesLinesAndRecordsOnlyWarningsAndErrors() {
        AppLogger logger = new AppLogger(0);
        Exception warning = new Exception("w"), info = new Exception("i"), error = new Exception("e");
        logger.explicitTag.set("tag");
        // Priority 5 is a warning and 4 is info in Android's Log levels; a literal "%" with no
        // arguments is written as it is.
        logger.log(5, warning, "at 100%");
        logger.log(4, info, "info %s", "x");
        logger.logError(error);
        assertTrue(logged("W/tag: at 100%\njava.lang.Exception: w"));
        // The tag was set for a single call, so the info line after the warning has a null tag.
        assertTrue(logged("I/null: info x\njava.lang.Exception: i"));
        assertTrue(logged("E/null: java.lang.Exception: e"));
        assertTrue(recorded.contains(warning) && recorded.contains(error) && !recorded.contains(info));
    }

    @Test
    public void modeZeroDropsLowLevelsAndEmptyMessagesAndClearsTheTag() {
        AppLogger logger = new AppLogger(0);
        logger.explicitTag.set("once");
        // Its line is dropped, yet it uses up the one-shot tag, so "kept" is logged with a null
        // tag and no "I/once" line appears.
        logger.logSoundStopped("a");
        logger.log(4, (Exception) null, "kept");
        // An empty message writes nothing, not even a bare "I/null: " line.
        logger.log(4, (Exception) null, "");
        assertTrue(logged("I/null: kept"));
        assertFalse(logged("D/") || logged("I/once") || reporter.core.log.contains("I/null: "));
    }

    @Test
    public void modeOnePassesCallsToEachAppLoggerPlantedInTimber() {
        AppLogger planted = new AppLogger(0);
        Timber.plant(planted);
        long appLoggers = Timber.forest().stream().filter(tree -> tree instanceof AppLogger).count();
        new AppLogger(1).logError(new RuntimeException("r"));
        Timber.uproot(planted);
        assertTrue(appLoggers >= 2); // App's and this test's
        // Mode 1 forwards the call to each planted AppLogger, so one error line appears per
        // logger.
        assertEquals(appLoggers, reporter.core.log.stream()
                .filter(line -> line.startsWith("E/null: java.lang.RuntimeException: r")).count());

        Timber.uprootAll();
        new AppLogger(1).logError(new RuntimeException("none"));
        // With no logger planted, a mode 1 logger writes nothing.
        assertFalse(logged("E/null: java.lang.RuntimeException: none"));
    }
}
