package app.iconpack;

/** The one result of lambdas that return nothing; UnitResult and UnitValue name it too. */
public final class VoidResult extends UnitValue {
    public static final VoidResult INSTANCE = new VoidResult();

    private VoidResult() {
    }
}
