/*
 * Reads every CustomIcon row into a list of maps keyed by column name and posts the list to the
 * backend's custom-icons endpoint. A ServerConnectionException makes WorkManager retry later, and
 * a completed call counts as success.
 */
package bitpit.launcher.icon.icon_pack.custom_icon;

import android.content.Context;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.iconpack.BackendClient;
import app.iconpack.DependencyContainers;
import app.iconpack.ServerConfig;

import bitpit.launcher.savesystem.Database;
import bitpit.launcher.util.exception.ServerConnectionException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Uploads the custom icons chosen for items (the CustomIcon rows) to the backend; a failed connection retries. */
public class CustomIconUploadWorker extends Worker {
    public CustomIconUploadWorker(@NonNull Context context, @NonNull WorkerParameters parameters) {
        super(context, parameters);
    }

    @NonNull
    @Override
    public Result doWork() {
        List<Map<String, Object>> icons = new ArrayList<>();
        // try-with-resources closes the cursor before the network call starts.
        try (Cursor rows = DependencyContainers.current().get(Database.class).getWritableDatabase().rawQuery(
                "SELECT item_id, item_type, icon_icon_pack_package_name, icon_resource_name, launcher_icon_pack_package_name FROM CustomIcon", null)) {
            while (rows.moveToNext()) {
                Map<String, Object> icon = new LinkedHashMap<>();
                for (int i = 0; i < rows.getColumnCount(); i++) {
                    // Columns 0 and 1, item_id and item_type, are read as ints and the rest as
                    // strings; the row (12, 0, "p", "r", "q") becomes {item_id=12, item_type=0,
                    // ...}, in query order.
                    icon.put(rows.getColumnName(i), i < 2 ? (Object) rows.getInt(i) : rows.getString(i));
                }
                icons.add(icon);
            }
        }
        try {
            // With no rows, an empty list is still posted.
            new BackendClient(DependencyContainers.current().get(ServerConfig.class)).call("POST", "custom-icons", icons, Object.class);
            return Result.success();
        } catch (ServerConnectionException e) {
            // Any other exception escapes doWork, and WorkManager counts that as a failure.
            return Result.retry();
        }
    }
}
