package Z4;

public final class l_2 {

    /**
     * The key a package's clicks are counted under.
     */
    public static String R(String packageName) {
        return "click_" + packageName;
    }
}
