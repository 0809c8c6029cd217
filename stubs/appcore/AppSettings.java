// Stand-in for a library-internal settings object.
package appcore;

public class AppSettings {
}
