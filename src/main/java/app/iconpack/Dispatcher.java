/*
 * Hands each posted event to every listener, in list order, on the thread that calls post.
 */
package app.iconpack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/** Hands each event posted to it to its listeners. */
public class Dispatcher implements DelegateTarget {
    /**
     * A copy-on-write list, so listeners added or removed during a post leave that pass unchanged.
     * A listener that throws stops the rest of the loop.
     */
    public final List<Consumer<Object>> listeners = new CopyOnWriteArrayList<>();

    public void post(Object event) {
        for (Consumer<Object> listener : listeners) {
            listener.accept(event);
        }
    }
}
