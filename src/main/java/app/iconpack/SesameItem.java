package app.iconpack;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** A Sesame shortcut's row. */
public class SesameItem extends ListItem {
    public final SesameShortcut shortcut;

    public SesameItem(SesameShortcut shortcut) {
        super(shortcut.displayLabel);
        this.shortcut = shortcut;
    }
}
