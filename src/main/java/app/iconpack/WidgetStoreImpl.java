/*
 * Wraps the system AppWidgetManager, looked up once from the given context and exposed as a public
 * field.
 */
package app.iconpack;

import android.appwidget.AppWidgetManager;
import android.content.Context;

/** The home screen's widgets, as the system's widget manager knows them. */
public class WidgetStoreImpl extends WidgetStore {
    public final AppWidgetManager appWidgetManager;

    public WidgetStoreImpl(Context context) {
        appWidgetManager = AppWidgetManager.getInstance(context);
    }
}
