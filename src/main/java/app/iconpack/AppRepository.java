package app.iconpack;

import android.content.Context;
import android.content.SharedPreferences;

import di.IconResolver;

public class AppRepository {
    /** All the apps, as entries. */
    public final java.util.List<ReportCacheEntry> items = new java.util.concurrent.CopyOnWriteArrayList<>();
    /** Where the calendar filter comes from. */
    public final Object provider;

    public AppRepository(Context context, ApplicationScope applicationScope, SharedPreferences sharedPreferences, DeviceStateProvider deviceStateProvider, BackgroundScope backgroundScope, ContextualProvider contextualProvider, AppConfig appConfig, Settings settings, IconResolver iconResolver, EventDispatcher eventDispatcher, ShortcutResolver shortcutResolver, Resolver resolver, CoinFlipOptions coinFlipOptions, UiState uiState) {
        this.provider = (FilterSource) () -> new Filter(sharedPreferences);
    }
}
