/*
 * Every subclass must handle all four record kinds, and each writer instance gets its own
 * WidgetFactory, created by the field initializer before the subclass constructor body runs.
 */
package app.iconpack;

/** Takes what a backup or refresh writes: icons, items, folders and widgets. */
public abstract class BackupWriter {
    public final WidgetFactory widgetFactory = new WidgetFactory();

    public abstract void writeEntry(IconEntry entry);

    public abstract void writeItem(ItemRecord item);

    public abstract void writeFolder(FolderRecord folder);

    public abstract void writeWidget(Object widget);
}
