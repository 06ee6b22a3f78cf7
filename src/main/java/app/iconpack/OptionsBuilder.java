/*
 * Wraps ChoiceDialogBuilder under the names the options manager calls. addFilterOptions only sets
 * the title, addOption starts a section headed by its text, and setPositiveAction passes straight
 * to setPositiveButton.
 */
package app.iconpack;

import android.content.Context;

/** The one kind of dialog content that the manager makes: each builder name is this one builder. */
public class OptionsBuilder extends ChoiceDialogBuilder {
    /** Whether the sheet stays when the screen behind it is touched, and whether it dims that screen. */
    public boolean sticky;
    public boolean dimmed = true;
    /** Told when the sheet is dismissed. */
    public Object dismissListener;

    public OptionsBuilder(Context context) {
        super(context);
    }

    public static ActionIcon resolveIcon(int res) {
        return iconOf(res);
    }

    /** The sheet's title, over its filter options. */
    public void addFilterOptions(String title) {
        setTitle(title);
    }

    public void addOption(String header) {
        addSection(header);
    }

    /** Checks the rows whose key is the given one. */
    public void append(Object key) {
        // Every row with an equal key is checked, null keys match each other, and no row is ever
        // unchecked here.
        for (DialogRow row : rows) {
            if (java.util.Objects.equals(row.key, key)) {
                row.checked = true;
            }
        }
    }

    public void setPositiveAction(String text, Object icon, Object action) {
        setPositiveButton(text, icon, action);
    }
}
