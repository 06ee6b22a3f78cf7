package app.iconpack;

import androidx.work.impl.OperationImpl;

/** Work-runtime's operation: the state of an enqueuing. */
public class OperationState extends OperationImpl {
}
