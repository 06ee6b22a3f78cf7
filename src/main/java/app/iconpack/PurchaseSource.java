/*
 * Three origins, so Play purchases can be told apart from external and organizational ones.
 */
package app.iconpack;

/** How a membership was bought. */
public enum PurchaseSource {
    PLAY_PURCHASE, EXTERNAL_PURCHASE, ORGANIZATION
}
