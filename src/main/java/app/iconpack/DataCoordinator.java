package app.iconpack;

import android.content.Context;

import bitpit.launcher.savesystem.Database;
import di.IconResolver;

public class DataCoordinator {
    /** What was chosen in the survey shown last. */
    public Object chosen;

    public DataCoordinator(ApplicationScope applicationScope, AppConfig appConfig, Database database, EventDispatcher eventDispatcher, Context context, LazyValueHolder lazyValueHolder, CoinFlipOptions coinFlipOptions, IconResolver iconResolver, CacheHolder cacheHolder, LazyAppSettings lazyAppSettings, PageStore pageStore, DataSource dataSource) {
    }
}
