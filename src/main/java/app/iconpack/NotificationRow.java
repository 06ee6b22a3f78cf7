package app.iconpack;

/** A notification as stored: its key, user, time, texts and the row of its channel. */
public class NotificationRow {
    public final String key;
    public final long user;
    public final long postTime;
    public final String title;
    public final String text;
    public long channelInternalId;

    public NotificationRow(String key, long user, long postTime, String title, String text) {
        this.key = key;
        this.user = user;
        this.postTime = postTime;
        this.title = title;
        this.text = text;
    }
}
