// Stand-in for a library-internal settings type.
package config;

public class Settings {
}
