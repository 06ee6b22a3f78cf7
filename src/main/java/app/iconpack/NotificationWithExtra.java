/*
 * A notification row paired with either its channel row or a fetched extra. Each constructor sets
 * one of the two and leaves the other null, so callers must check which is present.
 */
package app.iconpack;

/** A notification with its channel. */
public final class NotificationWithExtra {
    public final NotificationChannelRow notification;
    public final NotificationRow row;
    public final NotificationExtra extra;

    public NotificationWithExtra(NotificationChannelRow notification, NotificationRow row) {
        this.notification = notification;
        this.row = row;
        this.extra = null;
    }

    public NotificationWithExtra(NotificationRow row, NotificationExtra extra) {
        this.notification = null;
        this.row = row;
        this.extra = extra;
    }
}
