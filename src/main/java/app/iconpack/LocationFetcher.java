/*
 * Schedules current-location queries on a shared executor. The constructor stores the listener,
 * registers the operation name "GetCurrentLocation" and builds a LocationHelper around the
 * listener. scheduleRequest then wraps each query, together with this fetcher, in an IndexedTask
 * for the executor.
 */
package app.iconpack;

import java.util.concurrent.Executor;

public final class LocationFetcher {

    public final Executor executor;
    /**
     * Both fields are volatile, so tasks running on the executor thread see the latest values
     * assigned to them.
     */
    public volatile Object listener;
    public volatile LocationHelper locationHelper;

    public LocationFetcher(CurrentLocationListener locationListener) {
        executor = SharedExecutor.INSTANCE;
        listener = locationListener;
        OperationNames.register("GetCurrentLocation");
        locationHelper = new LocationHelper(locationListener);
    }

    public final void scheduleRequest(LocationQuery query) {
        IndexedTask task = new IndexedTask(this, query, 21);

        executor.execute(task);
    }
}
