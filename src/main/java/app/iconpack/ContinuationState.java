/*
 * Resumable frame for StateProcessor.execute: the saved fields carry its locals across a
 * suspension, and invokeSuspend re-enters execute with this frame after storing the resume result.
 */
package app.iconpack;

import kotlin.coroutines.Continuation;

public final class ContinuationState extends CoroutineFrame {
    public final StateProcessor parent;
    public Object savedValue;
    public int resumeIndex;
    public Object inputValue;
    public StateNode savedFirst;
    public StateNode savedSecond;
    public StateOwner savedOwner;
    public StateScope savedScope;
    public Object savedArg;

    public ContinuationState(StateProcessor owner, Continuation completion) {
        super(completion);
        this.parent = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.inputValue = result;
        // Setting the top bit marks this entry as a resume before control returns to execute.
        this.resumeIndex |= 0x80000000;
        return this.parent.execute(null, this);
    }
}
