/*
 * Gathers an app's shortcut sources: user profiles, the bridge integration, shortcut settings and
 * a shortcut store. It also builds its own item factories. Opening a bridge shortcut starts that
 * action's intent through CompatUtils from the provider's context.
 */
package app.iconpack;

import android.content.Context;

import ninja.sesame.lib.bridge.v1.SesameShortcut;
import ninja.sesame.lib.bridge.v1.ShortcutAction;

/** The launcher's shortcuts of an app: the stored ones and, through Sesame, the recent ones. */
public class LauncherShortcutProvider implements ShortcutProvider {
    /**
     * These three fields are typed Object, so callers must cast them back to the types the
     * constructor takes.
     */
    public final Object userProfiles;
    public final Object sesame;
    public final Object settings;
    public final CompactItemFactory compactItemFactory;
    public final ItemFactory itemFactory;
    public final ShortcutStore shortcutStore;
    private final Context context;

    public LauncherShortcutProvider(Context context, UserProfiles userProfiles, SesameIntegration sesame, ShortcutSettings settings,
            ShortcutStore shortcutStore) {
        this.context = context;
        this.userProfiles = userProfiles;
        this.sesame = sesame;
        this.settings = settings;
        this.shortcutStore = shortcutStore;
        // Each provider gets its own factory instances, made at construction.
        this.compactItemFactory = new CompactItemFactory();
        this.itemFactory = new ItemFactory();
    }

    /** Opens the Sesame shortcut with the action; the callback is told nothing here. */
    public Object openShortcut(SesameShortcut shortcut, ShortcutAction action, Object options, ResumeCallback callback) {
        // No source view is passed, so CompatUtils gets only the stored context and the action's
        // intent.
        CompatUtils.startActivitySafely(context, action.intent, null);
        return kotlin.Unit.INSTANCE;
    }
}
