/*
 * Wraps one record, which callers read straight from the final field.
 */
package app.iconpack;

/** What the favourites hold for an entry: its stored record, if any. */
public final class ContextualResult {
    public final Object record;

    public ContextualResult(Object record) {
        this.record = record;
    }
}
