/*
 * Constructed from the context, repository, task scope, scheduler and widget database.
 */
package app.iconpack;

import android.content.Context;
import bitpit.launcher.savesystem.Database;

public class WidgetRepository {
    public WidgetRepository(Context context, Repository repository, TaskScope taskScope, Scheduler scheduler, Database database) {
    }
}
