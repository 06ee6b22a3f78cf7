package app.iconpack;

public interface Callback extends kotlin.jvm.functions.Function1<Object, Object> {
    default void onResult(Outcome outcome) {
        invoke(outcome);
    }
}
