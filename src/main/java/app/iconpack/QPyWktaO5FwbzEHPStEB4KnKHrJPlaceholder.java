/*
 * Holds one Flow, fixed when built, for whoever collects it.
 */
package app.iconpack;

import kotlinx.coroutines.flow.Flow;

public final class QPyWktaO5FwbzEHPStEB4KnKHrJPlaceholder {
    public final Flow flow;

    public QPyWktaO5FwbzEHPStEB4KnKHrJPlaceholder(Flow flow) {
        this.flow = flow;
    }
}
