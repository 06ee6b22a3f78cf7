/*
 * Immutable record of one engine; every field is final, so a change means a new SearchEngine.
 */
package app.iconpack;

/** A web search engine: its id, name, icon and the URL a query goes into (as %s). */
public class SearchEngine {
    public final int id;
    public final int nameRes;
    public final int iconId;
    public final int iconTint;
    public final String urlFormat;

    public SearchEngine(int id, int nameRes, int iconId, int iconTint, String urlFormat) {
        this.id = id;
        this.nameRes = nameRes;
        this.iconId = iconId;
        this.iconTint = iconTint;
        this.urlFormat = urlFormat;
    }
}
