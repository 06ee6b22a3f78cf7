/*
 * Implementations answer a query under a filter and say which keys to leave out.
 */
package app.iconpack;

/** A source of search results for a query. */
public abstract class SearchProvider {
    public abstract SearchResult search(String query, String filter);

    public abstract boolean shouldExclude(String key);
}
