/*
 * Extends HapticsBuilder with item rows that can be replaced as a whole, and with a show that puts
 * a pending negative button first among the buttons.
 */
package app.iconpack;

import android.content.Context;

/** A dialog of choices: its items can be replaced, and a selection updater follows what is chosen. */
public class ChoiceDialogBuilder extends HapticsBuilder {
    /** Told of each change of the selection. */
    public Object selectionUpdater;

    public ChoiceDialogBuilder(Context context) {
        super(context);
    }

    /** The items in place of the choices so far: a row for each, by its label. */
    public void setItems(Object items) {
        // Only rows of type ITEM are dropped, so rows of other types added earlier keep their
        // places.
        rows.removeIf(row -> row.type == DialogRow.ITEM);
        for (Object item : (Iterable<?>) items) {
            // Items must be an Iterable; a ReportCacheEntry shows its label, any other item its
            // String.valueOf text, and every new row starts unchecked.
            addRow(DialogRow.ITEM, item, item instanceof ReportCacheEntry ? ((ReportCacheEntry) item).label : String.valueOf(item), null, null, null, false);
        }
    }

    /** Shows the dialog as filled so far, its negative button kept beside one set later; the manager shows it once filled. */
    public void show() {
        // The pending negative button moves to the front and is cleared, so a second show does not
        // add it again.
        if (negativeButton != null) {
            buttons.add(0, negativeButton);
            negativeButton = null;
        }
        show(null);
    }
}
