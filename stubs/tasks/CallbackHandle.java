// Stand-in for Play services' OnCompleteListener.
package tasks;

public interface CallbackHandle {
    void removeCallback(TaskResult task);
}
