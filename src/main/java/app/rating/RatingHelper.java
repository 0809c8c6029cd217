package app.rating;

/**
 * Defaults of the rate dialog.
 */
public final class RatingHelper {
    public static final int DEFAULT_VALUE = 0;
}
