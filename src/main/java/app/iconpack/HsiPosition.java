/*
 * Two positions, top and bottom; in ordinal order TOP_HSI comes before BOTTOM_HSI.
 */
package app.iconpack;

/** Where on the home screen something shows. */
public enum HsiPosition {
    TOP_HSI, BOTTOM_HSI
}
