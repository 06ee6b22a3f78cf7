/*
 * Holds a task request and its item list, both fixed at construction, plus a pending slot that
 * starts as null.
 */
package app.iconpack;

import java.util.ArrayList;

public class PendingTask {
    public final TaskRequest request;
    public final ArrayList items;
    /** The job that still has to finish; cleared once it has. */
    public Object pending;

    public PendingTask(TaskRequest request, ArrayList items) {
        this.request = request;
        this.items = items;
    }
}
