package app.iconpack;

public final class UnitValue extends UnitResult {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
