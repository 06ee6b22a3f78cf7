/*
 * A callback run on a DialogBuilder. It adds one entry whose title comes from a string resource
 * and whose tap dispatches SettingsPageAction with page 2 of the given settings. It returns Unit.
 */
package app.iconpack;

/** The summary's set-up: with the listener ready, a row that opens its notification access page. */
public final class OnboardingAction extends Lambda implements Callback {
    private final Settings settings;

    public OnboardingAction(Settings settings, int kind) {
        super(1);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object builder) {
        DialogBuilder dialog = (DialogBuilder) builder;
        Events.addEntry(dialog, null, dialog.getString(bitpit.launcher.R.string.notification_onboarding_title), null, null,
                new SettingsPageAction(settings, 2), false, false, 0);
        return kotlin.Unit.INSTANCE;
    }
}
