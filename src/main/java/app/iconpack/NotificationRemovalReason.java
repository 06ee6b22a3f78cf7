/*
 * An enum with no constants, so values() returns an empty array.
 */
package app.iconpack;

public enum NotificationRemovalReason {
}
