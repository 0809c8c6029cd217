/*
 * Mutable pair of float width and height that defaults to 1 by 1; toString joins them with an x,
 * e.g. 2.0x3.0.
 */
package app.animation;

public final class Dimension2f {
    public float width;
    public float height;

    public Dimension2f() {
        this(1f, 1f);
    }

    public Dimension2f(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.width) + 'x' + this.height;
    }
}
