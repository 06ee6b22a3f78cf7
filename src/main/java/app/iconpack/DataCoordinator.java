/*
 * Builds a TakeoutCard around the TakeoutRequestState that DependencyContainers.current() holds at
 * construction time, and keeps the last survey choice in a public mutable field.
 */
package app.iconpack;

import android.content.Context;

import bitpit.launcher.savesystem.Database;
import di.IconResolver;

/** The launcher's data, and the data request that the survey's decline withdraws. */
public class DataCoordinator extends TakeoutCard {
    /** What was chosen in the survey shown last. */
    public Object chosen;

    public DataCoordinator(ApplicationScope applicationScope, AppConfig appConfig, Database database, EventDispatcher eventDispatcher, Context context, LazyValueHolder lazyValueHolder, CoinFlipOptions coinFlipOptions, IconResolver iconResolver, CacheHolder cacheHolder, LazyAppSettings lazyAppSettings, PageStore pageStore, DataSource dataSource) {
        // The state is looked up while the object is being built, so a container must already be
        // current at that point.
        super(DependencyContainers.current().get(TakeoutRequestState.class));
    }
}
