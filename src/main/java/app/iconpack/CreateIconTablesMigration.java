/*
 * Creates the SQLite schema for custom icons and contextual profiles by passing five SQL
 * statements in turn to the object it receives, then returns a shared constant. Each statement
 * uses IF NOT EXISTS, so running it against a database that already has these tables and indexes
 * does not fail.
 */
package app.iconpack;

import app.iconpack.PfiTLZFYOsvKk;
import app.iconpack.S4J6QanZOQjRhMo9wuMCbS;
import app.iconpack.mcjdwXerXKMGe2qhBX81JmZoftnZY;
import app.iconpack.xZWus4ig0Jnm3eKgCdMBt1pf;

public final class CreateIconTablesMigration extends xZWus4ig0Jnm3eKgCdMBt1pf implements PfiTLZFYOsvKk {
    /**
     * One shared instance is enough because the migration keeps no state of its own.
     */
    public static final CreateIconTablesMigration INSTANCE = new CreateIconTablesMigration();

    public CreateIconTablesMigration() {
        super(1);
    }

    @Override
    public final Object GdEkpRKajvHUqJsc1HcrCP0OYEv(Object obj) {
        S4J6QanZOQjRhMo9wuMCbS it = (S4J6QanZOQjRhMo9wuMCbS) obj;
        // The composite primary key lets one item hold several rows, one per launcher icon pack
        // and suggestion index, while a repeat of all four values is rejected.
        it.GmDmL3BttxFQvOj5rf7j("\n                        CREATE TABLE IF NOT EXISTS CustomIcon (\n                            'item_id' INTEGER NOT NULL,\n                            'item_type' INTEGER NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'icon_icon_pack_package_name' TEXT NOT NULL,\n                            'icon_resource_name' TEXT,\n                            'icon' BLOB,\n                            'icon_color' INTEGER NOT NULL,\n                            'launcher_icon_pack_package_name' TEXT NOT NULL,\n                            'suggestion_index' INTEGER NOT NULL,\n                            'version' INTEGER NOT NULL,\n                            PRIMARY KEY ('item_id', 'item_type', 'launcher_icon_pack_package_name', 'suggestion_index')\n                        )\n                        ");
        // The indexes must come after the CREATE TABLE they refer to, since SQLite cannot index a
        // table that does not exist yet.
        it.GmDmL3BttxFQvOj5rf7j("CREATE INDEX IF NOT EXISTS index_CustomIcon_item_id_item_type ON CustomIcon ('item_id', 'item_type')");
        it.GmDmL3BttxFQvOj5rf7j("CREATE INDEX IF NOT EXISTS index_CustomIcon_launcher_icon_pack_package_name ON CustomIcon ('launcher_icon_pack_package_name')");
        // Because feed_type is INTEGER PRIMARY KEY AUTOINCREMENT, SQLite assigns it when an insert
        // leaves it out.
        it.GmDmL3BttxFQvOj5rf7j("\n                        CREATE TABLE IF NOT EXISTS ContextualProfile (\n                            'feed_type' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n                            'uuid' TEXT NOT NULL,\n                            'flags' INTEGER NOT NULL,\n                            'creation_time' INTEGER NOT NULL,\n                            'last_trigger_time' INTEGER NOT NULL\n                        )\n                        ");
        // The unique index makes inserting a second profile with an existing uuid fail.
        it.GmDmL3BttxFQvOj5rf7j("CREATE UNIQUE INDEX IF NOT EXISTS index_ContextualProfile_uuid ON ContextualProfile (uuid)");
        return mcjdwXerXKMGe2qhBX81JmZoftnZY.U9TSKIxSkOfzy;
    }
}
