/*
 * An entity row for a notification channel, with final identifying fields and a mutable id.
 */
package app.iconpack;

/** A notification channel as stored: its row id, user, package and channel id. */
public class NotificationChannelRow {
    /**
     * Boxed and mutable: it holds no value until the row has an id, and the update statement binds
     * it as the WHERE key.
     */
    public Long id;
    public final long userId;
    public final String packageName;
    public final String channelId;
    public final String name;

    public NotificationChannelRow(long userId, String packageName, String channelId, String name) {
        this.userId = userId;
        this.packageName = packageName;
        this.channelId = channelId;
        this.name = name;
    }
}
