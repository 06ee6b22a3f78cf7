/*
 * Item collection source that keeps a context, a data provider and a config. Each createWork call
 * builds a fresh CollectWork from them and launches it on the background dispatcher, returning the
 * task handle.
 */
package app.iconpack;

import android.content.Context;

import java.util.Collection;

public final class CollectionProvider extends ItemCollectionSource {
    public static final CollectionProviderCompanion Companion = new CollectionProviderCompanion();
    public final Context context;
    public final DataProvider provider;
    public final AppConfig config;

    public CollectionProvider(Context context, DataProvider provider, AppConfig config, Collection items) {
        super(items);
        this.context = context;
        this.provider = provider;
        this.config = config;
    }

    @Override
    public final TaskHandle createWork() {
        CollectWork work = new CollectWork(this.context, this.provider, this.config, null);
        // Nothing is cached, so each call starts a separate background task over the same inputs.
        return TaskLauncher.launch(new WorkBlock(work), CoroutineDispatchers.BACKGROUND);
    }
}
