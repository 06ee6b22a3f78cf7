/*
 * A shared function that names a WorkSpecRecord "Periodic" or "OneTime"; any other argument fails
 * the cast.
 */
package app.iconpack;

/** The kind of a work request, as an error message names it. */
public final class WorkerTypeName extends Lambda implements Function1 {
    public static final WorkerTypeName INSTANCE = new WorkerTypeName();

    private WorkerTypeName() {
        super(1);
    }

    @Override
    public Object invoke(Object spec) {
        return ((WorkSpecRecord) spec).isPeriodic() ? "Periodic" : "OneTime";
    }
}
