/*
 * The field is typed Object, so readers must cast it back to SearchBar.
 */
package app.iconpack;

/** Holds the search bar. */
public class SearchHolder {
    public final Object searchBar;

    public SearchHolder(SearchBar searchBar) {
        this.searchBar = searchBar;
    }
}
