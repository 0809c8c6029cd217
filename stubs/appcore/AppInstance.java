// Stand-in for FirebaseApp.
package appcore;

public class AppInstance {
}
