/*
 * The ordinals follow declaration order, so UNKNOWN is 0, HOME 1 and SEARCH 2.
 */
package app.iconpack;

/** Where an item was opened from. */
public enum OpenOrigin {
    UNKNOWN, HOME, SEARCH
}
