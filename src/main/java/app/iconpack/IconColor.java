/*
 * Returns the given drawable when it is non-null. Otherwise it returns what the task gives, and
 * the task runs only in that case.
 */
package app.iconpack;

/** Passes an icon on, or when there is none, the task's. */
public final class IconColor extends Lambda implements Callback {
    private final Task task;

    public IconColor(int kind, Task task) {
        super(1);
        this.task = task;
    }

    @Override
    public Object invoke(Object drawable) {
        return drawable != null ? drawable : task.invoke();
    }
}
