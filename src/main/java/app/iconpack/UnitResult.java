package app.iconpack;

/** The result of a lambda that returns nothing: one value, under each of the names that the code reads. */
public class UnitResult {
    public static final UnitResult INSTANCE = UnitValue.INSTANCE;
    public static final UnitResult UNIT = INSTANCE;
    public static final UnitResult instance = INSTANCE;
    public static final UnitResult Unit = INSTANCE;

    UnitResult() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
