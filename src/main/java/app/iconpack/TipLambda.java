/*
 * A two-argument callback whose branch is chosen by the kind fixed at construction; every call
 * runs one branch and returns Unit. Preference writes use apply, so they are queued without
 * blocking the caller. The subject's required type depends on the kind, and a mismatch only shows
 * up as a ClassCastException at invoke time.
 */
package app.iconpack;

/**
 * A tip's or row's action, by kind: 27 marks the permission usage explained, 1 marks the hide-apps dialog seen, 16 opens the help page, 21 (the
 * Pro tip) the app's store page, 23 stores the web search engine chosen.
 */
public final class TipLambda extends Lambda implements Function2 {
    private final int kind;
    private final Object subject;

    public TipLambda(int kind, Object subject) {
        super(2);
        this.kind = kind;
        this.subject = subject;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // Kinds are checked in turn, and any kind not matched here, not only 16, falls through to
        // opening the help route.
        if (kind == 27) {
            DependencyContainers.current().get(android.content.SharedPreferences.class).edit()
                    .putBoolean("bitpit.launcher.key.PERMISSION_USAGE_EXPLAINED", true).apply();
        } else if (kind == 1) {
            ((HideAppsState) subject).prefs.edit().putBoolean("bitpit.launcher.key.HIDE_APPS_DIALOG_SEEN", true).apply();
        } else if (kind == 23) {
            ((WebSuggestionSettings) subject).select((Integer) view);
        } else if (kind == 21) {
            // For kind 21 the second argument must be a View, because its context supplies the
            // package name used to build the store URI.
            android.content.Context context = ((android.view.View) view).getContext();
            Links.open(context, "market://details?id=" + context.getPackageName());
        } else {
            ((Router) subject).open("help");
        }
        return kotlin.Unit.INSTANCE;
    }
}
