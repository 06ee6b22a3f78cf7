/*
 * Immutable description of a pack. Its id is the package name, so selecting it stores that name
 * under the pack key.
 */
package app.iconpack;

/** An icon pack: an installed app's pack, or a built-in style of the app's own icons. */
public class IconPackInfo implements IconPackEntry {
    public final String packageName;
    public final CharSequence label;
    /**
     * For IconAssistantResetTask's instances, this is whether the key starts with "~".
     */
    public final boolean builtIn;
    public final boolean highlighted;

    public IconPackInfo(String packageName, CharSequence label, boolean builtIn, boolean highlighted) {
        this.packageName = packageName;
        this.label = label;
        this.builtIn = builtIn;
        this.highlighted = highlighted;
    }

    @Override
    public String id() {
        return packageName;
    }
}
