package app.iconpack;

public final class SchedulerDispatcher extends DelegatingDispatcher {
    public SchedulerDispatcher(kotlinx.coroutines.CoroutineDispatcher delegate) {
        super(delegate);
    }
}
