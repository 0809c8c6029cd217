package enums;

/**
 * Helpers for enums kept as ints, where 0 stands for null and each constant is its ordinal plus 1.
 */
public final class EnumSupport {

  public static int ordinal(int value) {
    return value - 1;
  }
}
