/*
 * Puts the accessor into the builder's map under the enum value, replacing any earlier entry for
 * that value.
 */
package app.iconpack;

/** Registers an enum value's option with a builder. */
public class OptionHandler {
    public static void register(OptionHandler handler, OptionBuilder builder, Enum value, BuilderAccessor accessor) {
        builder.options.put(value, accessor);
    }
}
