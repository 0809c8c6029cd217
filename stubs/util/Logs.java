// Stand-in for lottie's internal logging calls: trace marks a step and logs nothing; warnings go to
// lottie's Logger.
package util;

import com.airbnb.lottie.utils.Logger;

public final class Logs {
    public static void trace() {
    }

    public static void warning(String message) {
        Logger.warning(message);
    }
}
