// Stand-in for Timber's list of planted trees, which a mode 1 AppLogger passes each call to.
package logging;

import app.ui.AppLogger;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LoggerRegistry {
    public static final List<AppLogger> loggers = new CopyOnWriteArrayList<>();
}
