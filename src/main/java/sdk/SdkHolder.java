package sdk;

/**
 * Holds the analytics SDK once SdkInitializer has set it up.
 */
public final class SdkHolder {
    public static Object instance;
}
