/*
 * Each createFactory call returns a new ContextService built on the same context as the module.
 */
package app.iconpack;

public class ContextModuleProvider implements ValueProvider {
    public final ContextService module;

    public ContextModuleProvider(ContextService module) {
        this.module = module;
    }

    @Override
    public Object createFactory() {
        return new ContextService(module.context);
    }
}
