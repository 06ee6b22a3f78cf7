/*
 * An abstract store built on a database passed to CacheEntrySerializationUtils; subclasses supply
 * the enabled check, the lookup and the query.
 */
package app.iconpack;

/** The favourites: which entries are among them, and their stored records. */
public abstract class ContextualSerializer extends CacheEntrySerializationUtils {
    /** The apps chosen for the notification summary. */
    public final SerializerResult selectedApps = new SerializerResult();

    protected ContextualSerializer(bitpit.launcher.savesystem.Database database) {
        super(database);
    }

    public abstract boolean isEnabled(ReportCacheEntry entry, Object scope);

    public abstract ContextualResult resolve(ReportCacheEntry entry, boolean includeFallback);

    public abstract Object query(Long since, Integer limit, Integer offset);
}
