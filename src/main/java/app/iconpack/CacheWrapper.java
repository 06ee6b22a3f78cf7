/*
 * A class whose only constructor requires a CacheHolder.
 */
package app.iconpack;

public class CacheWrapper {
    public CacheWrapper(CacheHolder cacheHolder) {
    }
}
