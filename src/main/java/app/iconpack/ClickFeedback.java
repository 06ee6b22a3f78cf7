/*
 * Three strengths in declared order, so LIGHT has ordinal 0, STRONG 1 and NONE 2.
 */
package app.iconpack;

/** How strong a click's feedback is. */
public enum ClickFeedback {
    LIGHT, STRONG, NONE
}
