// Stand-in for Google Analytics measurement code (R8-renamed, not served by any registry): a support object of the task runner.
package app.measurement;

public final class TaskRunnerSupport {
}
