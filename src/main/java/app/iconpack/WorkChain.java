/*
 * Builds a work-runtime continuation with the WorkScheduler as its manager, passing the name,
 * existing-work policy and requests through unchanged.
 */
package app.iconpack;

import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.List;

/** Work-runtime's continuation: requests enqueued together, under a unique name if one is given. */
public class WorkChain extends WorkContinuationImpl {
    public WorkChain(WorkScheduler workManager, String name, ExistingWorkPolicy policy, List<? extends WorkRequest> work) {
        super(workManager, name, policy, work);
    }
}
