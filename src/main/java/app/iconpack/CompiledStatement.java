/*
 * Wraps a compiled SQLite statement: callers bind arguments by one-based index, then run it as an
 * insert or as an update or delete.
 */
package app.iconpack;

import android.database.sqlite.SQLiteStatement;

/** A statement with its arguments bound, ready to run. */
public class CompiledStatement {
    public final SQLiteStatement statement;

    public CompiledStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    public void bindString(int index, String value) {
        // SQLiteStatement.bindString rejects null, so a null string is bound as SQL NULL instead.
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    public long executeInsert() {
        return statement.executeInsert();
    }
}
