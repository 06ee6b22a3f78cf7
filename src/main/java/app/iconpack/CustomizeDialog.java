/*
 * Bundles the sheet, the icons and the change action into one immutable holder; each reference is
 * stored as given, with no null check.
 */
package app.iconpack;

/** The customize sheet as its options are given: the sheet, the icons, and what a change runs. */
public final class CustomizeDialog {
    public final ActionSheet sheet;
    public final CustomIcons icons;
    public final IndexedAction onChange;

    public CustomizeDialog(ActionSheet sheet, CustomIcons icons, IndexedAction onChange) {
        this.sheet = sheet;
        this.icons = icons;
        this.onChange = onChange;
    }
}
