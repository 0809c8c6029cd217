// Stand-in for a library-internal task picked by an int.
package g2;

public final class I_2 implements Runnable {
    public I_2(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
