// Stands in for Play Core's task completion source: receives the failure of a queued service task.
package tasks;

public interface ErrorListener {
    void onFailure(Exception exception);
}
