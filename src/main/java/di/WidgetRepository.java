/*
 * A class whose only constructor takes a context, an event dispatcher, a clock, a cache holder, an
 * item state, a backup listener and an error handler.
 */
package di;

import android.content.Context;
import app.iconpack.BackupListener;
import app.iconpack.CacheHolder;
import app.iconpack.Clock;
import app.iconpack.ErrorHandler;
import app.iconpack.EventDispatcher;
import app.iconpack.ItemState;

public class WidgetRepository {
    public WidgetRepository(Context context, EventDispatcher eventDispatcher, Clock clock, CacheHolder cacheHolder, ItemState itemState, BackupListener backupListener, ErrorHandler errorHandler) {
    }
}
