/*
 * Prepares SQL writers for the NotificationChannel and Notification tables over one database lock,
 * and reads channel names back. Each EntityWriter pairs a statement with a lambda that binds an
 * entity's fields to the placeholders. The channel insert and update share bindChannel for
 * positions 1 to 4, and the update binds the id at position 5. Two SharedStatements clean up: one
 * deletes a user's notifications, the other deletes channels that no notification points to.
 */
package app.iconpack;

/** The stored notifications and their channels. */
public final class NotificationDao {
    public final RoomDatabaseLock database;
    public final RoomDatabaseLock db;
    public final NotificationConverters converters = new NotificationConverters();
    public final EntityWriter channelUpdateAdapter;
    public final EntityWriter channelInsertAdapter;
    public final EntityWriter rowInsertAdapter;
    public final SharedStatement clearUserStatement;
    public final SharedStatement cleanupStatement;

    public NotificationDao(RoomDatabaseLock database) {
        this.database = database;
        this.db = database;
        // The binding order must match the placeholders: user, package, channel id and name, then
        // internal_id last for the WHERE clause.
        channelUpdateAdapter = new EntityWriter(database,
                "UPDATE NotificationChannel SET user = ?, package_name = ?, channel_id = ?, name = ? WHERE internal_id = ?", (statement, entity) -> {
            bindChannel(statement, (NotificationChannelRow) entity);
            statement.bindLong(5, ((NotificationChannelRow) entity).id);
            return kotlin.Unit.INSTANCE;
        });
        channelInsertAdapter = new EntityWriter(database,
                "INSERT INTO NotificationChannel (user, package_name, channel_id, name) VALUES (?, ?, ?, ?)", (statement, entity) -> {
            bindChannel(statement, (NotificationChannelRow) entity);
            return kotlin.Unit.INSTANCE;
        });
        // INSERT OR REPLACE overwrites any row that clashes on a unique or primary key, instead of
        // failing the insert.
        rowInsertAdapter = new EntityWriter(database,
                "INSERT OR REPLACE INTO Notification (`key`, user, post_time, title, text, channel_internal_id) VALUES (?, ?, ?, ?, ?, ?)", (statement, entity) -> {
            NotificationRow row = (NotificationRow) entity;
            statement.bindString(1, row.key);
            statement.bindLong(2, row.user);
            statement.bindLong(3, row.postTime);
            statement.bindString(4, row.title);
            statement.bindString(5, row.text);
            statement.bindLong(6, row.channelInternalId);
            return kotlin.Unit.INSTANCE;
        });
        clearUserStatement = new SharedStatement(database, "DELETE FROM Notification WHERE user = ?");
        // Removes every channel that no stored notification refers to. Running it after the user
        // delete drops the channels that user's notifications left behind.
        cleanupStatement = new SharedStatement(database,
                "DELETE FROM NotificationChannel WHERE internal_id NOT IN (SELECT channel_internal_id FROM Notification)");
    }

    /**
     * Binds positions 1 to 4 only, so any statement that uses it must put these four columns first
     * and in this order.
     */
    private static void bindChannel(CompiledStatement statement, NotificationChannelRow channel) {
        statement.bindLong(1, channel.userId);
        statement.bindString(2, channel.packageName);
        statement.bindString(3, channel.channelId);
        statement.bindString(4, channel.name);
    }

    /** Fills the map's channels with their names. */
    public void fetchExtras(NotificationExtraMap extras) {
        // This runs one query per channel id in the map. An id with no channel row gets an extra
        // whose name is null.
        for (long id : extras.getKeys()) {
            // Try-with-resources closes each cursor before the next id is queried.
            try (android.database.Cursor channel = database.getWritableDatabase().rawQuery("SELECT name FROM NotificationChannel WHERE internal_id = ?",
                    new String[]{Long.toString(id)})) {
                extras.put(id, new NotificationExtra(channel.moveToFirst() ? channel.getString(0) : null));
            }
        }
    }

    /** The stored category's value as a category. */
    public static final class NotificationConverters {
        /**
         * Wraps the stored int as it is, without checking its range.
         */
        public NotificationCategory toCategory(int value) {
            return new NotificationCategory(value);
        }
    }
}
