/*
 * Keeps the search engines in insertion order by id and saves the chosen id in shared preferences
 * under KEY; select writes the id without checking that the map holds it.
 */
package app.iconpack;

import android.content.SharedPreferences;

import java.util.LinkedHashMap;
import java.util.Map;

import bitpit.launcher.R;

/** The web search engines by id (-1 none, 0 the default, 1 another), and the one chosen. */
public class WebSuggestionSettings {
    public static final String KEY = "bitpit.launcher.key.WEB_SEARCH_SUGGESTIONS_ENGINE";
    public final SharedPreferences preferences;
    public final Map<Integer, SearchEngine> engines = new LinkedHashMap<>();

    public WebSuggestionSettings(SharedPreferences preferences) {
        this.preferences = preferences;
        // The none entry's template is just "%s", so formatting a query into it yields the query
        // unchanged.
        engines.put(-1, new SearchEngine(-1, R.string.web_search_engine_none, R.drawable.ic_ip_act_clear, 0xFF9E9E9E, "%s"));
        engines.put(0, new SearchEngine(0, R.string.web_search_engine_default, R.drawable.ic_ip_act_launch, 0xFF1E88E5,
                "https://duckduckgo.com/?q=%s"));
        engines.put(1, new SearchEngine(1, R.string.web_search_engine_other, R.drawable.ic_ip_act_launch, 0xFF43A047,
                "https://www.startpage.com/do/search?q=%s"));
    }

    /** The engine chosen, by its id. */
    public void select(int id) {
        // apply writes asynchronously and returns before the value reaches disk.
        preferences.edit().putInt(KEY, id).apply();
    }
}
