/*
 * The ordinals follow this declaration order, so reordering the values changes them.
 */
package app.iconpack;

/** Why notifications do not arrive: the setting that the user can change about it. */
public enum NotificationIssue {
    BATTERY_OPTIMIZATION, AUTOSTART, NOTIFICATION_ACCESS, MANUFACTURER, UNKNOWN
}
