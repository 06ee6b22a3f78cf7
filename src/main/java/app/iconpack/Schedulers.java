package app.iconpack;

public final class Schedulers {
    public static final SchedulerDispatcher DEFAULT = new SchedulerDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
}
