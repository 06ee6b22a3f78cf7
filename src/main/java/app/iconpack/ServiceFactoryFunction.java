/*
 * Two-argument factory lambda: it resolves a ResolvedDependency from the Container given as the
 * first argument and wraps it in a DependencyWrapper; the second argument is not read.
 */
package app.iconpack;

public final class ServiceFactoryFunction extends Lambda implements SuspendFunction2 {
    public static final ServiceFactoryFunction INSTANCE = new ServiceFactoryFunction();

    public ServiceFactoryFunction() {
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Container container = (Container) obj;
        return new DependencyWrapper((ResolvedDependency) container.resolve(null,
                ClassNameUtils.getKotlinClass(ResolvedDependency.class), null));
    }
}
