/*
 * A reflective factory that picks a constructor and fills each argument from the scope, using the
 * key of the parameter's type.
 */
package app.iconpack;

/**
 * A definition that builds its type with its constructor without arguments, or else its longest one,
 * each argument resolved from the container.
 */
class ConstructorDefinition extends Lambda implements Function2 {
    private final Class type;

    ConstructorDefinition(Class type) {
        super(2);
        this.type = type;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        try {
            java.lang.reflect.Constructor constructor = type.getDeclaredConstructors()[0];
            for (java.lang.reflect.Constructor other : type.getDeclaredConstructors()) {
                // Once a no-argument constructor is chosen nothing replaces it; otherwise more
                // parameters win and ties keep the earlier one. Counts 1, 3, 2 pick the 3, while
                // 2, 0, 5 pick the 0.
                if (constructor.getParameterCount() > 0 && (other.getParameterCount() == 0 || other.getParameterCount() > constructor.getParameterCount())) {
                    constructor = other;
                }
            }
            Object[] arguments = new Object[constructor.getParameterCount()];
            for (int i = 0; i < arguments.length; i++) {
                arguments[i] = ((Scope) scope).get(null, ClassNameUtils.keyOf(constructor.getParameterTypes()[i]), null);
            }
            return constructor.newInstance(arguments);
        } catch (ReflectiveOperationException e) {
            // Inaccessible constructors and exceptions thrown inside the constructor are both
            // wrapped here, together with the type's name.
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
    }
}
