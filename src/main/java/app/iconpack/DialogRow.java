/*
 * A record for one dialog row. type takes one of the int constants and key names the row. checked,
 * visible and enabled can change after construction, while the other fields are fixed.
 */
package app.iconpack;

/** One row of a dialog or sheet: a text, a tappable item, a choice, a switch, a content view or a button. */
public final class DialogRow {
    /**
     * These are plain ints, not an enum: ConfirmAction compares a row's type with SWITCH.
     */
    public static final int TEXT = 0, SECTION = 1, DIVIDER = 2, ITEM = 3, CHOICE = 4, SWITCH = 5, CONTENT = 6, INPUT = 7, SPACE = 8, IMAGE = 9;

    public final int type;
    public final Object key;
    public final CharSequence title;
    public final CharSequence summary;
    public final Object icon;
    public final Object action;
    public boolean checked;
    public boolean visible = true;
    public boolean enabled = true;

    public DialogRow(int type, Object key, CharSequence title, CharSequence summary, Object icon, Object action, boolean checked) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.summary = summary;
        this.icon = icon;
        this.action = action;
        this.checked = checked;
    }
}
