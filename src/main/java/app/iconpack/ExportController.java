/*
 * Its constructor takes a context and several app services; the class holds no fields or methods.
 */
package app.iconpack;

import android.content.Context;

public class ExportController {
    public ExportController(Context context, Owner owner, AppHost appHost, TaskScope taskScope, LazyAppSettings lazyAppSettings, Flags flags, Notifier notifier) {
    }
}
