package app.iconpack;

/** A definition that builds its type with the type's constructor without arguments. */
class ConstructorDefinition extends Lambda implements Function2 {
    private final Class type;

    ConstructorDefinition(Class type) {
        super(2);
        this.type = type;
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot build " + type.getName(), e);
        }
    }
}
