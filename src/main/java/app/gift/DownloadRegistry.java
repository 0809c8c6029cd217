package app.gift;

import java.util.HashMap;

/**
 * One lock per icon path, so two loads of the same icon don't download it at once.
 */
public final class DownloadRegistry {
    public static final HashMap entries = new HashMap();
}
