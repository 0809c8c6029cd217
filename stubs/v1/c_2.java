// Stand-in for the JSON writer's string-escape table (lottie's moshi copy keeps it private): for
// each char below 128, the text written in its place, or null when the char is written as is.
package v1;

public final class c_2 {
    public static final String[] A = new String[128];

    static {
        for (int i = 0; i <= 31; i++) {
            A[i] = String.format("\\u%04x", i);
        }
        A['"'] = "\\\"";
        A['\\'] = "\\\\";
        A['\t'] = "\\t";
        A['\b'] = "\\b";
        A['\n'] = "\\n";
        A['\r'] = "\\r";
        A['\f'] = "\\f";
    }
}
