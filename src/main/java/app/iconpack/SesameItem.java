/*
 * Wraps one shortcut as a ListItem whose label is its displayLabel, which SesameIntegration.toItem
 * makes sure is not null.
 */
package app.iconpack;

import ninja.sesame.lib.bridge.v1.SesameShortcut;

/** A Sesame shortcut's row. */
public class SesameItem implements ListItem {
    public final SesameShortcut shortcut;

    public SesameItem(SesameShortcut shortcut) {
        this.shortcut = shortcut;
    }

    @Override
    public CharSequence getLabel() {
        return shortcut.displayLabel;
    }
}
