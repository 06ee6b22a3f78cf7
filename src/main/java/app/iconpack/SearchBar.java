/*
 * Tracks the search bar through its host view's visibility and a separate attached flag.
 */
package app.iconpack;

/** The search bar: whether it shows, whether it is attached, and the view that shows it. */
public class SearchBar {
    public final android.view.View host;
    public boolean attached;

    public SearchBar(android.view.View host) {
        this.host = host;
    }

    public boolean isVisible() {
        // INVISIBLE and GONE both count as hidden.
        return host.getVisibility() == android.view.View.VISIBLE;
    }
}
