/*
 * OptionsTarget for the floating button, built around one cache entry.
 */
package app.iconpack;

/** The floating button. */
public class FabTarget extends OptionsTarget {
    public FabTarget(ReportCacheEntry item) {
        super(item);
    }
}
