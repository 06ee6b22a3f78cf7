/*
 * Invoked with the tapped view, which it does not read, and always returns Unit.
 */
package app.iconpack;

/** The consent dialog's Learn more: the backend's privacy page. */
public final class BuilderAction extends Lambda implements Callback {
    private final DialogBuilder builder;

    public BuilderAction(DialogBuilder builder, int kind) {
        super(1);
        this.builder = builder;
    }

    @Override
    public Object invoke(Object view) {
        // The Router is looked up from the current container on each tap, so whichever router is
        // registered at that moment handles the route.
        DependencyContainers.current().get(Router.class).open("privacy");
        return kotlin.Unit.INSTANCE;
    }
}
