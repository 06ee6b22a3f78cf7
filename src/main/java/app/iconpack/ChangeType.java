/*
 * Two kinds of change; ADD has ordinal 0 and REMOVE 1.
 */
package app.iconpack;

/** How a list's item changes. */
public enum ChangeType {
    ADD, REMOVE
}
