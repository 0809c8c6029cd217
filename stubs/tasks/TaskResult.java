// Stand-in for Play services' Task.
package tasks;

public class TaskResult {
}
