/*
 * Holds a kind code and its raw list of items in two final fields.
 */
package app.iconpack;

import java.util.List;

public class SearchResult {
    public final int kind;
    public final List items;

    public SearchResult(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }
}
