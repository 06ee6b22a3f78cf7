/*
 * Provides three fold operations over a context's elements. Each is called with the value so far
 * and the next element, and passes anything that is not an Element through. INITIAL_KEY needs
 * Integer 0 as its start: one Element leaves that element itself, two give 2 (0, then the element,
 * then 1+1), and three give 3. ELEMENT_KEY keeps the first Element it meets. FRAGMENT_KEY threads
 * one ArrayState through the fold.
 */
package app.iconpack;

/** The folds over a context's thread-state elements. */
public final class Keys {
    /** Counts the elements: 0 for none, the element itself for one, else the count. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> INITIAL_KEY = (count, element) ->
            !(element instanceof Element) ? count : count instanceof Integer && (Integer) count == 0 ? element
                    : (count instanceof Integer ? (Integer) count : 1) + 1;
    /** The first element. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> ELEMENT_KEY = (found, element) ->
            found != null ? found : element instanceof Element ? element : null;
    /** Sets each element's state, recording what it replaced. */
    public static final kotlin.jvm.functions.Function2<Object, Object, Object> FRAGMENT_KEY = (state, element) -> {
        // For each Element, updateState runs against the ArrayState's context, and its return
        // value is appended beside the element, in fold order.
        if (element instanceof Element) {
            ((ArrayState) state).append((Element) element, ((Element) element).updateState(((ArrayState) state).context));
        }
        // The same ArrayState comes back every time, so the fold accumulates into the one object
        // that must be passed in as the initial value.
        return state;
    };
}
