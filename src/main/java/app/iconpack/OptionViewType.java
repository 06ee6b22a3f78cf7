/*
 * Lists the three ways the options adapter draws a row, matched by ordinal.
 */
package app.iconpack;

/** How an option row is drawn. */
public enum OptionViewType {
    DVT_OPTION, DVT_DIVIDER, DVT_OVERFLOW
}
