/*
 * A result row's texts; of all the constructor's arguments, only the title and subtitle are kept.
 */
package app.iconpack;

import android.content.Context;

/** A row of search results: a title with a subtitle. */
public class SearchLabel {
    public final CharSequence title;
    public final String subtitle;

    public SearchLabel(CharSequence title, String subtitle, Object icon, long id, boolean pinned, Context context, ConfigHelper helper, Object action, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
