package app.iconpack;

import kotlin.Unit;

public final class UnitResult {
    public static final Unit UNIT = Unit.INSTANCE;
    public static final Unit INSTANCE = UNIT;
    public static final Unit instance = UNIT;
}
