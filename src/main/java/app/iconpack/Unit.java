package app.iconpack;

/** What a lambda that returns nothing returns, under the name the dialog actions read. */
public final class Unit {
    public static final UnitResult INSTANCE = UnitResult.INSTANCE;
}
