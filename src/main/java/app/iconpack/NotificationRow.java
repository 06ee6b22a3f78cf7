/*
 * Holds a stored notification in two shapes. The first constructor sets the key, user, time and
 * texts that NotificationDao's insert binds, and the second fills the usage-report fields by
 * notification id and key hash.
 */
package app.iconpack;

/** A notification as stored: its key, user, time, texts and the row of its channel. */
public class NotificationRow {
    public final String key;
    public final long user;
    public final long postTime;
    public final String title;
    public final String text;
    /**
     * Not final, so it can be set after construction once the channel's row id is known.
     */
    public long channelInternalId;
    public int notificationId;
    public int keyHash;
    public long referenceTime;
    public long removedTime;
    public int timeZoneOffset;
    public int importance;
    public int userSentiment;
    public int removalReason;
    public NotificationCategory category;
    public int flags;

    public NotificationRow(String key, long user, long postTime, String title, String text) {
        this.key = key;
        this.user = user;
        this.postTime = postTime;
        this.title = title;
        this.text = text;
    }

    /** A notification as usage reports read it: by its id and key's hash, with its times, importance and removal. */
    public NotificationRow(int id, int keyHash, long channelInternalId, long postTime, long referenceTime, long removedTime, int timeZoneOffset,
            int importance, int userSentiment, int removalReason, NotificationCategory category, int flags) {
        // Chains to the first constructor so postTime is set in one place. In this shape key,
        // title and text stay null and user stays 0.
        this(null, 0, postTime, null, null);
        this.notificationId = id;
        this.keyHash = keyHash;
        this.channelInternalId = channelInternalId;
        this.referenceTime = referenceTime;
        this.removedTime = removedTime;
        this.timeZoneOffset = timeZoneOffset;
        this.importance = importance;
        this.userSentiment = userSentiment;
        this.removalReason = removalReason;
        this.category = category;
        this.flags = flags;
    }
}
