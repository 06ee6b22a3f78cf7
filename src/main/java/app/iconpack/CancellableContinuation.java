/*
 * Takes the resume mode first and passes it to the library class after the delegate, whose
 * parameter order is the reverse.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableContinuation extends CancellableContinuationImpl<Object> {
    public CancellableContinuation(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
