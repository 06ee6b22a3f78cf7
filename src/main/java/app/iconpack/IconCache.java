/*
 * Wraps one icon file. Every new instance is registered in a process-wide map keyed by the file's
 * absolute path, so a later instance for the same path replaces the earlier one in the map.
 */
package app.iconpack;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;

/** An icon cached in a file, the failures of its loads, and the cache of such files by path. */
public class IconCache {
    public static final Object lock = new Object();
    /**
     * ConcurrentHashMap lets instances register from any thread without the lock.
     */
    public static final Map<String, IconCache> cache = new ConcurrentHashMap<>();
    public final LinkedBlockingQueue<Object> channel = new LinkedBlockingQueue<>();
    private final File file;

    public IconCache(File file) {
        this.file = file;
        cache.put(file.getAbsolutePath(), this);
    }

    public File getFile() {
        return file;
    }
}
