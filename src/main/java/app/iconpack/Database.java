/*
 * Adapts an SQLiteDatabase to S4J6QanZOQjRhMo9wuMCbS: each interface method forwards to the
 * wrapped database, and GmDmL3BttxFQvOj5rf7j runs its statement through execSQL.
 */
package app.iconpack;

import android.database.sqlite.SQLiteDatabase;

/** A database being migrated: runs schema statements on it. */
public class Database implements S4J6QanZOQjRhMo9wuMCbS {
    private final SQLiteDatabase db;

    public Database(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        // execSQL runs a single statement that returns no rows; invalid SQL throws an
        // SQLException.
        db.execSQL(sql);
    }

    @Override
    public void GmDmL3BttxFQvOj5rf7j(String sql) {
        execSQL(sql);
    }

    @Override
    public String EzVxVW9xN8jIdPGxisagW2hLgGWFq() {
        return db.getPath();
    }

    @Override
    public int RtSFblqttubKbRnqV1E0owBRJIF() {
        return db.getVersion();
    }

    @Override
    public boolean gBDcnK4ETwZleT4OHeiK1pRck() {
        return db.isOpen();
    }
}
