/*
 * Runs one SQL statement per call on an entity: it acquires a compiled statement, lets the binder
 * fill its arguments from the entity, executes it, and releases it in finally even when binding or
 * execution throws.
 */
package app.iconpack;

/** Writes an entity with a shared statement: the binder binds the entity's columns. */
public class EntityWriter extends SharedStatement {
    private final kotlin.jvm.functions.Function2<CompiledStatement, Object, kotlin.Unit> binder;

    public EntityWriter(RoomDatabaseLock database, String sql, kotlin.jvm.functions.Function2<CompiledStatement, Object, kotlin.Unit> binder) {
        super(database, sql);
        this.binder = binder;
    }

    public long insertAndReturnId(Object entity) {
        CompiledStatement statement = acquire();
        try {
            binder.invoke(statement, entity);
            // Returns what executeInsert gives, which is the id of the inserted row.
            return statement.executeInsert();
        } finally {
            release(statement);
        }
    }

    public void insert(Object entity) {
        // Runs the same insert and drops the id.
        insertAndReturnId(entity);
    }

    public int handle(Object entity) {
        CompiledStatement statement = acquire();
        try {
            binder.invoke(statement, entity);
            // Returns executeUpdateDelete's count of the rows changed.
            return statement.executeUpdateDelete();
        } finally {
            release(statement);
        }
    }
}
