/*
 * A one-argument callback whose behaviour is fixed at construction by an integer id. For ids 0, 1,
 * 3, 4 and 5, invoke treats its argument as a PreferenceBuilder and fills it with a category and
 * its rows. Id 2 instead hands a LaunchBlock to CoroutineBuilders.launch with the action
 * repository's scope. Any other id treats the argument as a ProFeatureItem and turns it into a
 * disabled item marked as a discovered pro feature. Preference rows read their current values from
 * SharedPreferences and from the notification and device state held by Settings. Each row is given
 * a toggle or click action built from the same Settings.
 */
package app.iconpack;

import android.content.SharedPreferences;

import bitpit.launcher.R;
import bitpit.launcher.notification.NotificationListener;
import kotlin.Unit;

// pageId selects which settings page is built or which action is run
public final class SettingsPageAction extends Lambda implements Callback {
    public final int pageId;
    public final Settings settings;

    public SettingsPageAction(Settings settings, int pageId) {
        super(1);
        this.pageId = pageId;
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int pageId = this.pageId;
        Settings settings = this.settings;
        // Cases 0, 1, 3, 4 and 5 all call buildPreferences, which switches on the same pageId
        // again. Id 5 falls into that method's default branch, the uninstall page.
        switch (pageId) {
            case 0:
                buildPreferences((PreferenceBuilder) obj);
                return unit;
            case 1:
                buildPreferences((PreferenceBuilder) obj);
                return unit;
            case 2:
                ActionRepository repository = settings.repository;
                // getClass() here only makes a null repository fail with NullPointerException
                // before the block captures it.
                repository.getClass();
                LaunchBlock block = new LaunchBlock(repository, null);
                // invoke returns unit as soon as the LaunchBlock has been passed to launch along
                // with the repository's scope.
                CoroutineBuilders.launch(repository.scope, null, block, 3);
                return unit;
            case 3:
                buildPreferences((PreferenceBuilder) obj);
                return unit;
            case 4:
                buildPreferences((PreferenceBuilder) obj);
                return unit;
            case 5:
                buildPreferences((PreferenceBuilder) obj);
                return unit;
            default:
                // Any id other than 0 to 5, negative ones included, reaches this branch, so the
                // argument must be a ProFeatureItem or the cast fails.
                ProFeatureItem item = (ProFeatureItem) obj;
                item.setTitle(item.getString(R.string.pro_feature_discovered));
                // The item is disabled, with settings.requestCode passed alongside false, and its
                // icon is cleared on the next line.
                item.setEnabled(settings.requestCode, false);
                item.setIcon(null);
                return unit;
        }
    }

    /**
     * Any pageId not matched below, including 2, builds the uninstall page.
     */
    public final void buildPreferences(PreferenceBuilder builder) {
        switch (pageId) {
            case 0:
                builder.addCategory(builder.getString(R.string.pref_app_integrations));
                // The enabled flag is read once and given both to the switch as its checked state
                // and to SesameToggleAction.
                boolean sesameEnabled = ((SesameIntegration) settings.sesameSettings).isIntegrationEnabled();
                Events.addSwitch(builder, "KEY_SESAME", builder.getString(R.string.pref_sesame_integration), builder.getString(R.string.pref_sesame_integration_summary), builder.getIcon(R.drawable.ic_ip_app_ninja_sesame_app_edge), new SesameToggleAction(settings, sesameEnabled), sesameEnabled, true, 16);
                Events.addEntry(builder, "KEY_KLWP", builder.getString(R.string.klwp_integration), builder.getString(R.string.klwp_integration_summary), builder.getIcon(R.drawable.ic_ip_app_org_kustom_widget), KlwpIntegrationAction.INSTANCE, false, false, 208);
                return;
            case 1:
                builder.dividerEnabled = false;
                builder.addCategory(builder.getString(R.string.pref_home_widget_calendar));
                CharSequence showDateTitle = builder.getString(R.string.pref_show_date);
                CharSequence showDateSummary = builder.getString(R.string.pref_calendar_agenda_launch_tip_short);
                // When the key has never been written, the date defaults to shown.
                boolean showCalendar = settings.prefs.getBoolean("bitpit.launcher.key.SHOW_CALENDAR", true);
                Events.addSwitch(builder, "bitpit.launcher.key.SHOW_CALENDAR", showDateTitle, showDateSummary, null, new SettingsToggleAction(settings, 3), showCalendar, false, 152);
                // The events switch appears on only when the stored flag, which defaults to false,
                // is set and the device state reports the permission. && skips the permission
                // check when the flag is off.
                boolean eventsEnabled = settings.prefs.getBoolean("bitpit.launcher.key.CALENDAR_EVENTS_ENABLED", false) && ((DeviceStateChecker) settings.deviceState).hasPermission();
                Events.addSwitch(builder, "bitpit.launcher.key.CALENDAR_EVENTS_ENABLED", builder.getString(R.string.pref_calendar_home_events), null, PreferenceBuilder.getIconRes(R.drawable.ic_ip_act_event), new SettingsToggleAction(settings, 4), eventsEnabled, true, 20);
                Events.addEntry(builder, "KEY_CALENDAR_FILTER", builder.getString(R.string.pref_calendar_filter), null, PreferenceBuilder.getIconRes(R.drawable.ic_ip_act_filter), new SettingsClickAction(settings, 4), false, true, 84);
                return;
            case 3:
                builder.addCategory(builder.getString(R.string.notification_summary));
                Events.addText(builder, builder.getString(R.string.notification_summary_experimental_note), false, 14);
                Events.addEntry(builder, 0, builder.getString(R.string.notification_summary_reduce_interruptions), builder.getString(R.string.notification_summary_reduce_interruptions_summary), builder.getIcon(R.drawable.ic_ip_act_snooze), null, false, false, 176);
                Events.addEntry(builder, 1, builder.getString(R.string.notification_summary_no_missing_out), builder.getString(R.string.notification_summary_no_missing_out_summary), builder.getIcon(R.drawable.ic_ip_act_urgent_message), null, false, false, 176);
                NotificationListener.Companion.getClass();
                // The companion getClass() call touches only the companion object. The listener
                // itself comes from NotificationListenerHolder and may be null.
                NotificationListener instance = NotificationListenerHolder.instance();
                // With no listener instance, or with no notification access, the page gets a
                // single button whose action is a SettingsPageAction with id 2, the
                // repository-launching case of invoke.
                if (instance != null && ((NotificationState) settings.notificationState).hasNotificationAccess()) {
                    SerializerResult selectedApps = ((ContextualSerializer) settings.contextual).selectedApps;
                    String appsSummary;
                    // With no apps selected, the summary is the select_apps plural for quantity 0,
                    // formatted with 0. Otherwise the selected apps are joined with
                    // ListSeparator.separator.
                    if (selectedApps.isEmpty()) {
                        appsSummary = builder.context.getResources().getQuantityString(R.plurals.select_apps, 0, new Object[]{0});
                    } else {
                        appsSummary = CollectionStrings.joinToString(selectedApps, null, null, null, ListSeparator.separator, 31);
                    }
                    // The choose-apps entry and the two batching switches appear only when the
                    // listener has a config. Silent notifications default to not batched, and
                    // conversations default to excluded.
                    if (instance.config != null) {
                        Events.addEntry(builder, 2, builder.getString(R.string.notification_summary_choose_apps), appsSummary, null, new ChooseAppsAction(settings, 12, builder), false, false, 216);
                        CharSequence silentTitle = builder.getString(R.string.notification_summary_include_silent);
                        CharSequence silentSummary = builder.getString(R.string.notification_summary_include_silent_summary);
                        SharedPreferences prefs = settings.prefs;
                        boolean includeSilent = prefs.getBoolean("bitpit.launcher.key.BATCH_SILENT_NOTIFICATIONS", false);
                        Events.addSwitch(builder, 3, silentTitle, silentSummary, null, new SettingsToggleAction(settings, 5), includeSilent, false, 152);
                        CharSequence conversationsTitle = builder.getString(R.string.notification_summary_exclude_conversations);
                        CharSequence conversationsSummary = builder.getString(R.string.notification_summary_exclude_conversations_summary);
                        boolean excludeConversations = prefs.getBoolean("bitpit.launcher.key.EXCLUDE_CONVERSATIONS_FROM_BATCH", true);
                        Events.addSwitch(builder, 4, conversationsTitle, conversationsSummary, null, new SettingsToggleAction(settings, 6), excludeConversations, false, 152);
                    }
                    // addConditional receives the same config test used above, together with an
                    // onboarding action and an error-dialog block that holds the listener
                    // instance.
                    builder.addConditional(instance.config != null, new OnboardingAction(settings, 1), new ErrorDialogBlock(settings, 24, instance));
                } else {
                    builder.addButton(builder.getString(R.string.notification_onboarding_button_allow_notification_access), null, new SettingsPageAction(settings, 2));
                }
                return;
            case 4:
                builder.addCategory(builder.getString(R.string.notifications));
                CharSequence previewsTitle = builder.getString(R.string.pref_notification_previews);
                CharSequence previewsSummary = builder.getString(R.string.notification_onboarding_title);
                ActionIcon previewsIcon = builder.getIcon(R.drawable.ic_ip_act_message);
                boolean previewsEnabled = ((NotificationState) settings.notificationState).previewsEnabled;
                Events.addSwitch(builder, 0, previewsTitle, previewsSummary, previewsIcon, new SettingsToggleAction(settings, 7), previewsEnabled, false, 144);
                NotificationListener.Companion.getClass();
                NotificationListener listener = NotificationListenerHolder.instance();
                ListenerConfig config;
                // With no listener there is no config, and without a config there is no status
                // text.
                if (listener != null) {
                    config = listener.config;
                } else {
                    config = null;
                }
                boolean summaryEnabled = ((NotificationState) settings.notificationState).isSummaryEnabled();
                String statusText;
                if (config != null) {
                    statusText = config.getStatusText();
                } else {
                    statusText = null;
                }
                String summaryDescription;
                // When a status text exists, it is combined with the summary description through
                // the concatenation_dot string. Otherwise the description is shown alone.
                if (statusText != null) {
                    summaryDescription = ContextStrings.getStringWithDefaults(builder.context, R.string.concatenation_dot, 0, R.string.notification_summary_description, statusText, null, 18);
                } else {
                    summaryDescription = builder.context.getString(R.string.notification_summary_description);
                }
                CharSequence summaryTitle = builder.getString(R.string.notification_summary);
                ActionIcon summaryIcon = builder.getIcon(R.drawable.ic_ip_act_inbox);
                // The summary switch appears on only if a config exists and the state reports the
                // summary as enabled, so a missing listener shows it as off.
                boolean summaryChecked = config != null && summaryEnabled;
                Events.addSwitch(builder, 1, summaryTitle, summaryDescription, summaryIcon, new SettingsToggleAction(settings, 8), summaryChecked, false, 144);
                return;
            default:
                builder.addCategory(builder.getString(R.string.uninstall_launcher));
                Events.addText(builder, builder.getString(R.string.uninstall_launcher_text), false, 14);
                Events.addEntry(builder, 1, builder.getString(R.string.pref_contact_us), null, builder.getIcon(R.drawable.ic_ip_act_mail), new SettingsClickAction(settings, 5), false, false, 212);
                Events.addEntry(builder, 2, builder.getString(R.string.app_options_uninstall), null, builder.getIcon(R.drawable.ic_ip_act_delete), new SettingsClickAction(settings, 6), false, false, 212);
                // The divider is added after the uninstall entry, so it closes the page.
                Events.addDivider(builder);
                return;
        }
    }
}
