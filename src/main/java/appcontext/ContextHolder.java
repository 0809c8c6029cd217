package appcontext;

import android.content.Context;

/**
 * Holds the application context for code that has none of its own.
 */
public final class ContextHolder {
    public static Context context;
}
