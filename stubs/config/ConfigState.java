// Stand-in for a remote-config library's global state, set when that library is initialized.
package config;

public final class ConfigState {
    public static Object current;
}
