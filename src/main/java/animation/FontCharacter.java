package animation;

import java.util.ArrayList;

public final class FontCharacter {
    public final char character;
    public final String d;
    public final ArrayList a;
    public final double c;
    public final String e;

    public FontCharacter(ArrayList list, char character, double value, String first, String second) {
        this.a = list;
        this.character = character;
        this.c = value;
        this.d = first;
        this.e = second;
    }

    /**
     * Combines the character and both strings with multiplier 31, e.g.
     * ((c*31)+first.hashCode())*31+second.hashCode(). hashCode passes e as first and d as second.
     */
    public static int a(char character, String first, String second) {
        return second.hashCode() + ((((character * 31) + first.hashCode()) * 31));
    }

    @Override
    public final int hashCode() {
        return a(this.character, this.e, this.d);
    }
}
