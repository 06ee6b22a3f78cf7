/*
 * Folder record whose id and title are fixed at construction, while label and icon start null and
 * may be set later.
 */
package app.iconpack;

/** A stored folder: its title, label and icon. */
public class FolderRecord {
    public final long id;
    public final String title;
    public String label;
    public Integer icon;

    public FolderRecord(long id, String title) {
        this.id = id;
        this.title = title;
    }
}
