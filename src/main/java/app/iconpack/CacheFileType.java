/*
 * Two cached file kinds, each carrying its extension including the leading dot.
 */
package app.iconpack;

/** The kinds of cached animation files, by extension. */
public enum CacheFileType {
    JSON(".json"),
    ZIP(".zip");

    public final String extension;

    CacheFileType(String extension) {
        this.extension = extension;
    }
}
