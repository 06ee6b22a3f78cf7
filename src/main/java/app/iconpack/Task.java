/*
 * An implementation overrides one of invoke, compute or create. The defaults chain invoke to
 * compute to create and back to invoke.
 */
package app.iconpack;

/** A function without arguments; invoke, compute and create are the same call. */
public interface Task extends kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        return compute();
    }

    default Object compute() {
        return create();
    }

    default Object create() {
        return invoke();
    }
}
