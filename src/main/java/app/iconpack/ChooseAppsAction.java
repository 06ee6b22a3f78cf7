/*
 * When invoked, reads the set of chosen app labels from the settings, then dispatches a builder to
 * the dialog manager that lists every launchable activity of the current user as a switch. Each
 * switch flips its label's membership in that same set, so the dialog edits the settings' set in
 * place.
 */
package app.iconpack;

/** The summary's app chooser: the apps, each checked while chosen; a tap chooses or drops it. */
public final class ChooseAppsAction extends Lambda implements Callback {
    private final Settings settings;

    public ChooseAppsAction(Settings settings, int kind, PreferenceBuilder builder) {
        super(1);
        this.settings = settings;
    }

    @Override
    public Object invoke(Object view) {
        // Read once per invocation; the rows below capture this object, so all their taps edit the
        // same set.
        SerializerResult chosen = ((ContextualSerializer) settings.contextual).selectedApps;
        Events.dispatch(settings.dialogs, (kotlin.jvm.functions.Function1<Object, Object>) builder -> {
            DialogBuilder dialog = (DialogBuilder) builder;
            dialog.setTitle(dialog.getString(bitpit.launcher.R.string.notification_summary_choose_apps));
            // A null package asks LauncherApps for every launchable activity of this user, and the
            // list is read when the builder runs.
            for (android.content.pm.LauncherActivityInfo app : settings.context.getSystemService(android.content.pm.LauncherApps.class)
                    .getActivityList(null, android.os.Process.myUserHandle())) {
                String label = app.getLabel().toString();
                // Labels key the set, so apps sharing a label are toggled together; a row starts
                // checked when its label is already chosen.
                dialog.addRow(DialogRow.SWITCH, label, label, null, null, (kotlin.jvm.functions.Function1<Object, Object>) v -> chosen.contains(label) ? chosen.remove(label) : chosen.add(label),
                        chosen.contains(label));
            }
            return kotlin.Unit.INSTANCE;
        });
        return kotlin.Unit.INSTANCE;
    }
}
