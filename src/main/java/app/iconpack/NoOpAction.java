/*
 * A one-argument callback kept as one shared instance. The private constructor stops other copies,
 * and invoke ignores its view and returns Unit.
 */
package app.iconpack;

/** A row's tap that does nothing. */
public final class NoOpAction extends Lambda implements Callback {
    public static final NoOpAction INSTANCE = new NoOpAction();

    private NoOpAction() {
        super(1);
    }

    @Override
    public Object invoke(Object view) {
        return kotlin.Unit.INSTANCE;
    }
}
