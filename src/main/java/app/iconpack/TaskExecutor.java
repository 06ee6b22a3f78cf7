/*
 * An empty base type; TaskQueue extends it with a task list.
 */
package app.iconpack;

public class TaskExecutor {
}
