/*
 * Extends Callback with one handle method that takes an item, a payload, a target and an int mask.
 */
package app.iconpack;

/** A callback that sorts an item's payload into a target. */
public interface DefaultCallback extends Callback {
    void handle(SortableItem item, CallbackPayload payload, CallbackTarget target, int mask);
}
