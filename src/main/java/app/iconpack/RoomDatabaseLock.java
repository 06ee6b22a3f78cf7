/*
 * Sends transaction calls to the writable SQLite database, and holds the executors and a
 * concurrent extras map.
 */
package app.iconpack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** A database with the executors that its queries and transactions run on. */
public abstract class RoomDatabaseLock {
    public final Map<String, Object> extras = new ConcurrentHashMap<>();
    /**
     * Null until assigned.
     */
    public Executor queryExecutor;
    public TransactionExecutor transactionExecutor;

    public abstract boolean isOpen();

    public abstract boolean inTransaction();

    public abstract android.database.sqlite.SQLiteDatabase getWritableDatabase();

    /** Room's guard against blocking calls inside a suspending transaction: this database has none. */
    public void assertNotSuspendingTransaction() {
    }

    public void beginTransaction() {
        // Calls go in the order begin, setTransactionSuccessful, end; ending without the middle
        // step rolls the transaction back.
        getWritableDatabase().beginTransaction();
    }

    public void setTransactionSuccessful() {
        getWritableDatabase().setTransactionSuccessful();
    }

    public void endTransaction() {
        getWritableDatabase().endTransaction();
    }
}
