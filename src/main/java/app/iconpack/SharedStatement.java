/*
 * Compiles its SQL against the writable database on each acquire and closes it on release. Each
 * acquire must therefore be paired with a release of the same CompiledStatement, or the statement
 * stays open.
 */
package app.iconpack;

import android.database.sqlite.SQLiteStatement;

/** A compiled SQL statement that is shared: one is compiled at a time and handed out. */
public class SharedStatement {
    public final RoomDatabaseLock database;
    private final String sql;

    public SharedStatement(RoomDatabaseLock database, String sql) {
        this.database = database;
        this.sql = sql;
    }

    public CompiledStatement acquire() {
        SQLiteStatement statement = database.getWritableDatabase().compileStatement(sql);
        return new CompiledStatement(statement);
    }

    public void release(CompiledStatement statement) {
        statement.statement.close();
    }
}
