/*
 * Fills a settings dialog builder, passed to invoke, in a fixed order. First come the home
 * settings, told whether the device is in television mode, then settings pages 0, 3, 4 and 5, then
 * the web suggestion setting, and last a changelog entry. Each part is a function object invoked
 * on the same builder, so the order of calls is the order in which the parts are added.
 */
package app.iconpack;

import android.app.UiModeManager;
import android.content.res.Configuration;

/**
 * The launcher settings list: the home widget category, then the integrations, summary, notifications and uninstall pages, and
 * the web search suggestions and the changelog.
 */
public final class LauncherSettings extends Lambda implements Function1 {
    /**
     * List.of gives an immutable list, so the two changelog entries cannot change at runtime.
     */
    private static final java.util.List<ChangelogItem> CHANGES = java.util.List.of(
            new ChangelogItem(bitpit.launcher.R.string.web_search_suggestions, bitpit.launcher.R.drawable.ic_ip_act_launch),
            new ChangelogItem(bitpit.launcher.R.string.anycons, bitpit.launcher.R.drawable.ic_ip_act_star));
    private final SettingsHost settings;

    public LauncherSettings(SettingsHost settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object builder) {
        // getSystemService can return null, and the television check then counts as false.
        UiModeManager mode = settings.context.getSystemService(UiModeManager.class);
        // The UI mode is read on every invoke, so the result follows the device's current mode
        // type.
        new HomeSettingsFunction(mode != null && mode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION, settings).invoke(builder);
        for (int page : new int[]{0, 3, 4, 5}) {
            new SettingsPageAction(settings, page).invoke(builder);
        }
        // The web suggestion settings are fetched from the current dependency container on each
        // invoke.
        new ThemeColorLambda(12, DependencyContainers.current().get(WebSuggestionSettings.class)).invoke(builder);
        // What is new: a change per item; more of them on the backend's changelog page.
        android.view.View more = new android.view.View(settings.context);
        // This view is built here with no layout. Its click listener asks the current container's
        // Router to open "changelog", and the view is handed to the dialog action below.
        more.setOnClickListener(view -> DependencyContainers.current().get(Router.class).open("changelog"));
        Events.addItem((DialogBuilder) builder, "KEY_CHANGELOG", settings.context.getString(bitpit.launcher.R.string.pref_changelog), null, null,
                (kotlin.jvm.functions.Function1<Object, Object>) view -> {
                    // Each click dispatches a new dialog action to settings.dialogs, carrying the
                    // two entries, a fresh ChangelogState and the view above.
                    Events.dispatch(settings.dialogs, new DialogAction2(CHANGES, new ChangelogState(), more, 12));
                    return kotlin.Unit.INSTANCE;
                }, false, false, 212);
        return kotlin.Unit.INSTANCE;
    }
}
