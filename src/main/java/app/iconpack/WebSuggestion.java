/*
 * Pairs a web search's text with the URL that runs it, both fixed at construction.
 */
package app.iconpack;

/** A web search offered for a query: the query's text and its URL. */
public class WebSuggestion {
    public final String text;
    public final String url;

    public WebSuggestion(String text, String url) {
        this.text = text;
        this.url = url;
    }
}
