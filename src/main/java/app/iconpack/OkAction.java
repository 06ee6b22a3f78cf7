package app.iconpack;

/** What the enable-setting dialog's OK does. */
public interface OkAction extends kotlin.jvm.functions.Function1<Object, Object> {
}
