package app.iconpack;

public interface LongFlags {
}
