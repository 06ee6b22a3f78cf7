package app.iconpack;

public class TimeoutPolicy {
    public static final TimeoutPolicy NONE = new TimeoutPolicy();
}
