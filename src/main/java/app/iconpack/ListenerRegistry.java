/*
 * Keeps listener objects grouped by label, with labels in the order they were first added.
 */
package app.iconpack;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Listeners by label. */
public class ListenerRegistry {
    public final Map<Object, List<Object>> listeners = new LinkedHashMap<>();

    public void addListener(Object label, Object first, Object second) {
        // Both objects go into the label's list, and calls add up. Example: two calls with (L, a,
        // b) leave [a, b, a, b] under L.
        listeners.computeIfAbsent(label, key -> new ArrayList<>()).add(first);
        listeners.get(label).add(second);
    }
}
