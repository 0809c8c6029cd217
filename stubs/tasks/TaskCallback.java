// Stand-in for Play services' TaskCompletionSource.
package tasks;

public class TaskCallback {
}
