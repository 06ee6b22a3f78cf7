package app.iconpack;

public class UnitValue extends UnitResult {
    public static final UnitValue INSTANCE = VoidResult.INSTANCE;

    UnitValue() {
    }
}
