/*
 * Serves the favorites row from an in-memory list: an entry counts as enabled or resolved only
 * when the list contains it, and queries page through the list.
 */
package app.iconpack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The items on the favorites row. */
public class FavoritesCache extends ContextualSerializer {
    public final List<ReportCacheEntry> favorites = new CopyOnWriteArrayList<>();

    public FavoritesCache(bitpit.launcher.savesystem.Database database) {
        super(database);
    }

    @Override
    public boolean isEnabled(ReportCacheEntry entry, Object scope) {
        return favorites.contains(entry);
    }

    @Override
    public ContextualResult resolve(ReportCacheEntry entry, boolean includeFallback) {
        // An entry that is not in the list resolves to a result holding null.
        return new ContextualResult(favorites.contains(entry) ? entry : null);
    }

    /** The favorites from the offset, at most the limit; the time is not kept for them. */
    @Override
    public Object query(Long since, Integer limit, Integer offset) {
        int from = Math.min(offset == null ? 0 : offset, favorites.size());
        // With five favorites, offset 3 and limit 4, the range runs from 3 to min(5, 7), which is
        // two items. An offset of 9 is cut to 5 and gives an empty list, and a negative offset or
        // limit makes subList throw.
        return favorites.subList(from, limit == null ? favorites.size() : Math.min(favorites.size(), from + limit));
    }
}
