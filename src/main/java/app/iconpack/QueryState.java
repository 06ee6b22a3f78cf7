/*
 * Mutable query state whose observers are run on demand.
 */
package app.iconpack;

import java.util.ArrayList;
import java.util.List;

/** A search query's text and the observers told when it changes. */
public class QueryState {
    public String text;
    public boolean changed;
    public final List<Runnable> observers = new ArrayList<>();

    public void notifyChanged() {
        // Observers run in the order they were added, on the caller's thread; changed is not
        // touched.
        for (Runnable observer : observers) {
            observer.run();
        }
    }
}
