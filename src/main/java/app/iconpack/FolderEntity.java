/*
 * An immutable folder id and title; toRecord copies both into a new FolderRecord whose label and
 * icon start null.
 */
package app.iconpack;

/** A folder of the home screen. */
public class FolderEntity {
    public final long id;
    public final String title;

    public FolderEntity(long id, String title) {
        this.id = id;
        this.title = title;
    }

    public FolderRecord toRecord() {
        return new FolderRecord(id, title);
    }
}
