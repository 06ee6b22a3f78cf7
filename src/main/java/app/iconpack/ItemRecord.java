/*
 * A mutable record of one stored item with public fields. icon is a boxed Integer and so may be
 * null, and the two icon fields hold raw bytes.
 */
package app.iconpack;

/** A stored item of the home screen: a shortcut (type 0) or another, with its titles, labels, icons and flags. */
public class ItemRecord {
    public long id;
    public int type;
    public String packageName;
    public String shortcutId;
    public long userSerial;
    public String title;
    public String customTitle;
    public String description;
    public String label;
    public Integer icon;
    public int flags;
    public long lastUpdated;
    public byte[] primaryIcon;
    public byte[] secondaryIcon;
}
