/*
 * Plain holder for one stored app icon. The activity and user identify the entry and stay fixed,
 * while the icon bytes, their density and the label can be replaced in place.
 */
package app.iconpack;

/** An app's stored icon: its activity, user, icon bytes, the density it was drawn at, and its label. */
public class IconEntry {
    public final String packageName;
    public final String className;
    public final long userSerial;
    public byte[] iconData;
    public int dpi;
    public String label;

    public IconEntry(String packageName, String className, long userSerial, byte[] iconData, int dpi, String label) {
        this.packageName = packageName;
        this.className = className;
        this.userSerial = userSerial;
        this.iconData = iconData;
        this.dpi = dpi;
        this.label = label;
    }
}
