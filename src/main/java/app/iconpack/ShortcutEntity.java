/*
 * Turns a ShortcutData plus row-only state into ContentValues for the Shortcut table.
 * ShortcutDatabase fills id, usage and flags from an existing row, and ShortcutItemFactory.migrate
 * copies them onto a newer entity, so values() keeps the row's identity and counters.
 */
package app.iconpack;

import android.content.ContentValues;

/** A shortcut as the Shortcut table stores it; id 0 until it is stored. */
public class ShortcutEntity {
    public final ShortcutData data;
    public final String className;
    public int id;
    public int usage;
    /** The row's flags that the app's live shortcut does not give: whether it is left out of the pop-up. */
    public int flags;

    public ShortcutEntity(ShortcutData data, String className) {
        this.data = data;
        this.className = className;
    }

    public ContentValues values() {
        ContentValues values = new ContentValues();
        // An id of 0 is left out, so an entity that has not been stored writes no id column.
        if (id != 0) {
            values.put("id", id);
        }
        values.put("package_name", data.getPackageName());
        values.put("class_name", className);
        values.put("user", data.getUserSerial());
        values.put("shortcut_id", data.getId());
        values.put("launch_intents", "");
        values.put("categories", "");
        values.put("label", data.label);
        // Lowercased with Locale.ROOT, so the result does not depend on the device language. A
        // null label throws a NullPointerException here.
        values.put("normalized_label", data.label.toLowerCase(java.util.Locale.ROOT));
        // The stored pop-up bit is merged with pinned and disabled taken from data; for example,
        // flags 0x20 on a pinned, disabled shortcut give 0x1030.
        values.put("flags", flags | (data.isPinned() ? ShortcutData.FLAG_PINNED : 0) | (data.isEnabled() ? 0 : ShortcutData.FLAG_DISABLED));
        values.put("icon_color", 0);
        values.put("original_icon_color", 0);
        // Stamped on each call, so every write records the time values() ran.
        values.put("time_stamp", System.currentTimeMillis());
        values.put("type", 2);
        values.put("fallback_app_id", 0);
        values.put("app_id", 0);
        values.put("usage", usage);
        values.put("rank", data.rank);
        return values;
    }
}
