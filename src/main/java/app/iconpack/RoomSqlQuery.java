/*
 * A SQL string with a fixed-size array of text arguments.
 */
package app.iconpack;

import java.util.Arrays;

/** A query with its arguments, bound by index from 1. */
public final class RoomSqlQuery {
    public final String sql;
    public final String[] arguments;

    private RoomSqlQuery(String sql, int count) {
        this.sql = sql;
        this.arguments = new String[count];
    }

    public static RoomSqlQuery acquire(int count, String sql) {
        return new RoomSqlQuery(sql, count);
    }

    public void bindLong(int index, long value) {
        // Indexes start at 1: bindLong(1, 42) stores "42" in arguments[0]; an index of 0 or above
        // the count throws.
        arguments[index - 1] = Long.toString(value);
    }

    public void bindString(int index, String value) {
        arguments[index - 1] = value;
    }

    public void bindNull(int index) {
        arguments[index - 1] = null;
    }

    public void release() {
        // Clears every value; the array keeps its length.
        Arrays.fill(arguments, null);
    }
}
