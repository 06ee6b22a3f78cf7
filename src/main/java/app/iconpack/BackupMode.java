/*
 * Declaration order fixes the ordinals: ALL_LABELS is 0, ALL_ICONS 1 and APP_ALL_PROPERTIES 2.
 */
package app.iconpack;

/** What a refresh of the stored icons and labels redoes; the ordinals matter. */
public enum BackupMode {
    ALL_LABELS, ALL_ICONS, APP_ALL_PROPERTIES
}
