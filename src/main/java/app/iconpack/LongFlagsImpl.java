package app.iconpack;

public final class LongFlagsImpl implements LongFlags {
    public static final FlagValue valueFlag = new FlagValue(0L);
}
