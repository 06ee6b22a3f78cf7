package ninja.sesame.lib.bridge.v1;

/** Stand-in for the Sesame bridge's shortcut: its id, label and the actions that open it. */
public class SesameShortcut {
    public final String id;
    public final String displayLabel;
    public final ShortcutAction[] actions;

    public SesameShortcut(String id, String displayLabel, ShortcutAction... actions) {
        this.id = id;
        this.displayLabel = displayLabel;
        this.actions = actions;
    }
}
