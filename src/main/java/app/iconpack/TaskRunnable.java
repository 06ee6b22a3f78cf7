/*
 * Zero-argument task whose kind, fixed at construction, picks one of three actions on four untyped
 * arguments: enqueueing a single work request as a named chain, setting up a text input field, or
 * handling a list change. invoke runs the chosen action and returns Unit.
 */
package app.iconpack;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;
import kotlin.Unit;

public final class TaskRunnable extends Lambda implements Task {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;

    public TaskRunnable(Object arg1, Object arg2, Object arg3, Object arg4, int kind) {
        super(0);
        this.kind = kind;
        this.firstArg = arg1;
        this.secondArg = arg2;
        this.thirdArg = arg3;
        this.fourthArg = arg4;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        // All three branches make the same call; kind is examined again inside runTask.
        switch (this.kind) {
            case 0:
                this.runTask();
                return result;
            case 1:
                this.runTask();
                return result;
            default:
                this.runTask();
                return result;
        }
    }

    public final void runTask() {
        switch (kind) {
            case 0:
                // Kind 0 expects a WorkRequestSpec, WorkScheduler, chain name and OperationState,
                // in that order, and throws ClassCastException otherwise; the request becomes a
                // one-element list enqueued with the KEEP policy.
                List singleton = Collections.singletonList((WorkRequestSpec) firstArg);
                WorkChain task = new WorkChain((WorkScheduler) secondArg, (String) thirdArg, ExistingPolicy.KEEP, singleton);
                (new EnqueueTask(task, (OperationState) fourthArg)).run();
                return;
            // Kind 1 takes a binder, field spec, layout and edit text; any other kind value takes
            // the list-change branch with a handler, owner and two lists.
            case 1:
                ((TextInputBinder) firstArg).setupTextInput((InputFieldSpec) secondArg, (TextInputLayout) thirdArg, (EditText) fourthArg);
                return;
            default:
                ((ListChangeHandler) firstArg).handleListChange((ListOwner) secondArg, (List) thirdArg, (List) fourthArg);
        }
    }
}
