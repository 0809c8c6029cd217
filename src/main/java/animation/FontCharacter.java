package animation;

import java.util.ArrayList;

public final class FontCharacter {
    public final char character;
    public final String style;
    public final ArrayList shapes;
    public final double size;
    public final String fontFamily;

    public FontCharacter(ArrayList shapes, char character, double size, String style, String fontFamily) {
        this.shapes = shapes;
        this.character = character;
        this.size = size;
        this.style = style;
        this.fontFamily = fontFamily;
    }

    /**
     * Combines the character and both strings with multiplier 31, e.g.
     * ((c*31)+first.hashCode())*31+second.hashCode(). hashCode passes fontFamily as first and style as second.
     */
    public static int hashFor(char character, String first, String second) {
        return second.hashCode() + ((((character * 31) + first.hashCode()) * 31));
    }

    @Override
    public final int hashCode() {
        return hashFor(this.character, this.fontFamily, this.style);
    }
}
