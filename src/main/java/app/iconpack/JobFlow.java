/*
 * Presents one ParentJob as a cold flow: every collect call emits that same job to its collector
 * once, then finishes.
 */
package app.iconpack;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** A flow of the one parent job that it was made with. */
public final class JobFlow implements Flow<Object> {
    private final ParentJob job;

    public JobFlow(ParentJob job) {
        this.job = job;
    }

    @Override
    public Object collect(FlowCollector<? super Object> collector, kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // From Java, emit returns the coroutine suspension marker when it suspends, so returning
        // its result unchanged passes that suspension up to the caller.
        return collector.emit(job, continuation);
    }
}
