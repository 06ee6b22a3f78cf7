/*
 * Names a Pro purchase's origin, with UNKNOWN as its only value.
 */
package app.iconpack;

/** Where Pro was bought. */
public enum ProSource {
    UNKNOWN
}
