/*
 * Subclasses work-runtime's EnqueueRunnable and only passes the chain and the operation to its
 * constructor.
 */
package app.iconpack;

import androidx.work.impl.utils.EnqueueRunnable;

/** Work-runtime's enqueuing of a continuation; its outcome goes to the operation. */
public class EnqueueTask extends EnqueueRunnable {
    public EnqueueTask(WorkChain chain, OperationState operation) {
        super(chain, operation);
    }
}
