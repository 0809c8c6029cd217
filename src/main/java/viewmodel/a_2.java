package viewmodel;

/**
 * The shared empty CreationExtras.
 */
public final class a_2 extends CreationExtras {
    public static final a_2 b = new a_2();
}
