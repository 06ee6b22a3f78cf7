/*
 * Declares three modes, SYNCHRONIZED, PUBLICATION and NONE, with ordinals 0, 1 and 2 in that
 * order.
 */
package app.iconpack;

/** How a lazy value guards its first computation. */
public enum LazyMode {
    SYNCHRONIZED, PUBLICATION, NONE
}
