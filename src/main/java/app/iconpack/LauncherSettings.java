package app.iconpack;

import android.app.UiModeManager;
import android.content.res.Configuration;

/**
 * The launcher settings list: the home widget category, then the integrations, summary, notifications and uninstall pages, and
 * the web search suggestions.
 */
public final class LauncherSettings extends Lambda implements Function1 {
    private final SettingsHost settings;

    public LauncherSettings(SettingsHost settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object builder) {
        UiModeManager mode = settings.context.getSystemService(UiModeManager.class);
        new HomeSettingsFunction(mode != null && mode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION, settings).invoke(builder);
        for (int page : new int[]{0, 3, 4, 5}) {
            new SettingsPageAction(settings, page).invoke(builder);
        }
        new ThemeColorLambda(12, DependencyContainers.current().get(WebSuggestionSettings.class)).invoke(builder);
        return kotlin.Unit.INSTANCE;
    }
}
