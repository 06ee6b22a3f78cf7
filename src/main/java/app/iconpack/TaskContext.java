/*
 * Carries one owner object, set at construction and never changed.
 */
package app.iconpack;

public class TaskContext {
    public final Object owner;

    public TaskContext(Object owner) {
        this.owner = owner;
    }
}
