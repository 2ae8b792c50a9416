package tasks;

/**
 * The result a TaskSource's task yields and its ResultListeners receive (account3).
 */
public class TaskResult {
}
