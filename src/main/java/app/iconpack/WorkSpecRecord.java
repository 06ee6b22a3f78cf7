/*
 * Wraps a WorkSpec, keeping its id and state in fields set at construction, while isPeriodic asks
 * the spec each time it is called.
 */
package app.iconpack;

import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;

/** A stored work request's spec: its id, state and whether it repeats. */
public final class WorkSpecRecord {
    public final WorkSpec spec;
    public final String id;
    public final WorkInfo.State state;

    public WorkSpecRecord(WorkSpec spec) {
        this.spec = spec;
        this.id = spec.id;
        this.state = spec.state;
    }

    /** The record of a spec, or null for none. */
    public static WorkSpecRecord of(WorkSpec spec) {
        // A null spec gives null instead of a record.
        return spec == null ? null : new WorkSpecRecord(spec);
    }

    public boolean isPeriodic() {
        return spec.isPeriodic();
    }
}
