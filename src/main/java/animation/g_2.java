package animation;

import C0.p0_2;

public final class g_2 {
    /**
     * The single shared instance, created when the class loads.
     */
    public static final g_2 b = new g_2();
    public final p0_2 a = new p0_2(20);
}
