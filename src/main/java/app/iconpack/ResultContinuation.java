/*
 * Resumable frame for ItemProcessor.processAll; iterator and serializableValue keep its loop state
 * across a suspension, and invokeSuspend re-enters processAll with this frame.
 */
package app.iconpack;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class ResultContinuation extends CoroutineFrame {
    public Object result;
    public int labelBits;
    public Iterator iterator;
    public Serializable serializableValue;
    public final ItemProcessor owner;

    public ResultContinuation(ItemProcessor owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit of labelBits marks this entry as a resume.
        this.labelBits |= 0x80000000;
        return ItemProcessor.processAll(this.owner, null, null, this);
    }
}
