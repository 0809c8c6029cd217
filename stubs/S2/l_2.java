// Stand-in for a library-internal task posted after a billing reconnect.
package S2;

public final class l_2 implements Runnable {
    public l_2(Object owner, Object value, int kind, boolean flag) {
    }

    @Override
    public void run() {
    }
}
