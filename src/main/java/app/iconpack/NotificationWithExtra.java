package app.iconpack;

/** A notification with its channel. */
public final class NotificationWithExtra {
    public final NotificationChannelRow notification;
    public final NotificationRow row;

    public NotificationWithExtra(NotificationChannelRow notification, NotificationRow row) {
        this.notification = notification;
        this.row = row;
    }
}
