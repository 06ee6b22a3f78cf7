/*
 * Static helpers on top of Events: asList returns a fixed-size list view backed by the given
 * array, and backupOnScheduler wraps a flow in a new instance of its return type.
 */
package app.iconpack;

import java.util.Arrays;
import java.util.List;

/** Dialog and event helpers, as Events. */
public class BackupCoroutines extends Events {
    public static List asList(Object[] values) {
        return Arrays.asList(values);
    }

    public static QPyWktaO5FwbzEHPStEB4KnKHrJPlaceholder backupOnScheduler(kotlinx.coroutines.flow.Flow flow) {
        return new QPyWktaO5FwbzEHPStEB4KnKHrJPlaceholder(flow);
    }
}
