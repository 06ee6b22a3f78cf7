/*
 * Three feedback levels for a tap, from light to none.
 */
package app.iconpack;

/** How strong a tap's feedback is. */
public enum TapFeedback {
    LIGHT, STRONG, NONE
}
