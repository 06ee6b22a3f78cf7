package app.iconpack;

import java.util.ArrayList;

public class PendingTask {
    public final TaskRequest request;
    public final ArrayList items;

    public PendingTask(TaskRequest request, ArrayList items) {
        this.request = request;
        this.items = items;
    }
}
