package app.iconpack;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/** A database with the executors that its queries and transactions run on. */
public abstract class RoomDatabaseLock {
    public final Map<String, Object> extras = new ConcurrentHashMap<>();
    public Executor queryExecutor;
    public TransactionExecutor transactionExecutor;

    public abstract boolean isOpen();

    public abstract boolean inTransaction();
}
