package app.stats;

public final class ClickKeys {

    /**
     * The key a package's clicks are counted under.
     */
    public static String forPackage(String packageName) {
        return "click_" + packageName;
    }
}
