/*
 * A single-method lookup that takes a String key and the app's Continuation type.
 */
package app.iconpack;

/** Looks a value up by key, suspending while it loads. */
public interface ContextualLookup {
    Object lookup(String key, Continuation continuation);
}
