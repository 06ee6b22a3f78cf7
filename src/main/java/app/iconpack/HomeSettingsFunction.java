/*
 * Builds settings screens through a builder callback, and which screen depends on the constructor
 * used. Variant 0 fills the home-widget category with weather, calendar, widget, clock, media and
 * battery entries, and on non-TV devices favorites, the settings button and possibly a tip.
 * Variant 1 fills a full-width battery dialog with a preview layout and glance content. Initial
 * switch states come from settingsHost.prefs combined with live checks on deviceState, widgetState
 * and mediaSession. The item actions all receive settingsHost.
 */
package app.iconpack;

import bitpit.launcher.R;
import kotlin.Unit;

public final class HomeSettingsFunction extends Lambda implements Callback {

    /**
     * Fixed by the constructor: (SettingsHost, boolean) gives 1 and (boolean, SettingsHost) gives
     * 0, so the argument order alone picks the screen.
     */
    public final int variant;

    public final SettingsHost settingsHost;

    public final boolean isTv;

    public HomeSettingsFunction(SettingsHost settingsHost, boolean isTv) {
        super(1);
        this.variant = 1;
        this.settingsHost = settingsHost;
        this.isTv = isTv;
    }

    // The trailing int of the builder helpers is the mask of arguments left at their defaults.
    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        // Any value other than 0 takes the default branch, which is the battery dialog.
        switch (variant) {
            case 0:
                PrefBuilder builder = (PrefBuilder) obj;
                builder.visible = false;
                builder.setTitle(builder.getString(R.string.pref_category_home_widget));
                // Only TV builds get the category hint line under the title.
                if (isTv) {
                    BackupCoroutines.addCategoryHint(builder, builder.getString(R.string.pref_category_home_widget_hint), false, 14);
                }
                // The switch shows as on only when the stored flag is true and deviceState reports
                // available, so it reads as off on devices where the check fails, whatever is
                // stored.
                BackupCoroutines.addSwitch(builder, "KEY_WEATHER", builder.getString(R.string.pref_weather), AndroidUtils.getStringWithDefaults(builder.context, R.string.concatenation_comma, R.string.weather_location, R.string.pref_weather_units, null, null, 24), PrefBuilder.drawableIcon(R.drawable.ic_ip_act_sun), new ToggleAction(settingsHost, 1), settingsHost.prefs.getBoolean("bitpit.launcher.key.WEATHER_ENABLED", false) && ((DeviceStateChecker) settingsHost.deviceState).isAvailable(), true, 16);
                // The masks 212 and 208 differ only by 4, and in every call here 212 goes with a
                // null summary while 208 goes with a real one.
                BackupCoroutines.addPreference(builder, "bitpit.launcher.key.CALENDAR_EVENTS_ENABLED", builder.getString(R.string.pref_home_widget_calendar), builder.context.getString(R.string.concatenation_comma, builder.context.getString(R.string.pref_calendar_home_events), builder.context.getString(R.string.pref_show_date)), PrefBuilder.drawableIcon(R.drawable.ic_ip_act_calendar), new NavAction(settingsHost, 2), false, false, 208);
                BackupCoroutines.addPreference(builder, "KEY_WIDGETS", builder.getString(R.string.pref_custom_widget_add), null, PrefBuilder.drawableIcon(R.drawable.ic_ip_act_widget), new WidgetAction(settingsHost, isTv, 0), false, false, 212);
                BackupCoroutines.addPreference(builder, "KEY_MOVE_HOME_WIDGET", builder.getString(R.string.pref_move_home_widget), null, PrefBuilder.drawableIcon(R.drawable.ic_ip_act_unfold_more), new WidgetAction(settingsHost, isTv, 1), false, false, 212);
                // When the widget state is locked, the clock switch becomes a plain entry with a
                // disabled-by-widget summary and NoOpAction, so it cannot be toggled.
                if (!((WidgetState) settingsHost.widgetState).locked) {
                    BackupCoroutines.addSwitch(builder, "bitpit.launcher.key.SHOW_CLOCK", builder.getString(R.string.pref_show_clock), null, PrefBuilder.drawableIcon(R.drawable.ic_ip_act_clock), new ToggleAction(settingsHost, 2), settingsHost.prefs.getBoolean("bitpit.launcher.key.SHOW_CLOCK", true), false, 148);
                } else {
                    BackupCoroutines.addPreference(builder, "bitpit.launcher.key.SHOW_CLOCK", builder.getString(R.string.pref_show_clock), builder.getString(R.string.pref_show_clock_summary_disabled_by_widget), PrefBuilder.drawableIcon(R.drawable.ic_ip_act_clock), NoOpAction.INSTANCE, false, false, 208);
                }
                BackupCoroutines.addPreference(builder, "CLOCK_STYLE", builder.getString(R.string.clock_style_dialog_title), null, PrefBuilder.drawableIcon(R.drawable.ic_deprecated_android_12), new NavAction(settingsHost, 3), false, false, 212);
                // Read once, so the MediaAction and the switch's initial state see the same value.
                // With no active session the switch starts off even if the stored flag is true.
                boolean mediaSessionActive = ((MediaSessionChecker) settingsHost.mediaSession).isActive();
                BackupCoroutines.addSwitch(builder, "bitpit.launcher.key.SHOW_MEDIA_PLAYER", builder.getString(R.string.pref_media_player), builder.getString(R.string.pref_media_player_summary), null, new MediaAction(mediaSessionActive, settingsHost, builder), settingsHost.prefs.getBoolean("bitpit.launcher.key.SHOW_MEDIA_PLAYER", true) && mediaSessionActive, false, 152);
                BackupCoroutines.addSwitch(builder, "bitpit.launcher.key.SHOW_BATTERY", builder.getString(R.string.pref_show_battery), null, null, new ToggleAction(settingsHost, 0), settingsHost.prefs.getBoolean("bitpit.launcher.key.SHOW_BATTERY", false) && ((DeviceStateChecker) settingsHost.deviceState).isAvailable(), true, 28);
                // TV builds skip everything below, including the spacer and the favorites and
                // settings-button entries.
                if (!isTv) {
                    builder.addSpacer();
                    BackupCoroutines.addPreference(builder, "KEY_EDIT_FAVORITES", builder.getString(R.string.app_options_edit_favorites), null, PrefBuilder.drawableIcon(R.drawable.ic_ip_act_star), new NavAction(settingsHost, 0), false, false, 212);
                    BackupCoroutines.addPreference(builder, "KEY_SETTINGS_BUTTON", builder.getString(R.string.pref_title), null, PrefBuilder.drawableIcon(R.drawable.ic_ip_act_settings), new NavAction(settingsHost, 1), false, false, 212);
                    // The tip entry appears only when deviceState reports not available. Its title
                    // and summary come from the theme resolved at the bottom position.
                    if (!((DeviceStateChecker) settingsHost.deviceState).isAvailable()) {
                        ProTip tip = ((ThemeProvider) settingsHost.theme).resolve(true, HsiPosition.BOTTOM_HSI);
                        BackupCoroutines.addPreference(builder, "KEY_NIAGARA_PRO", tip.title, tip.summary, PrefBuilder.drawableIcon(R.drawable.ic_ip_act_niagara_pro), new TipLambda(21, tip), false, false, 208);
                    }
                }
                return result;
            default:
                ItemBuilder itemBuilder = (ItemBuilder) obj;
                itemBuilder.setTitle(itemBuilder.getString(R.string.pref_show_battery));
                // The dialog spans the full width, and the preview layout is attached with its own
                // NavAction.
                itemBuilder.fullWidth = true;
                itemBuilder.setCustomView(R.layout.dialog_content_at_a_glance_preview, new NavAction(settingsHost, 7));
                // The glance preview gets the same deviceState, theme and TV flag that the home
                // category uses.
                BackupCoroutines.addGlance(itemBuilder, settingsHost.deviceState, settingsHost.theme, isTv, false, null, new GlanceAction(settingsHost, null, 3), 24);
                return result;
        }
    }

    public HomeSettingsFunction(boolean isTv, SettingsHost settingsHost) {
        super(1);
        this.variant = 0;
        this.isTv = isTv;
        this.settingsHost = settingsHost;
    }
}
