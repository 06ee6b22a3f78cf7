/*
 * Pairs a list of words with one tile's icon source; both are fixed at construction.
 */
package app.iconpack;

import java.util.List;

public class TileEntry {
    public final List<String> words;
    public final AppIconSource iconSource;

    public TileEntry(List<String> words, AppIconSource iconSource) {
        this.words = words;
        this.iconSource = iconSource;
    }
}
