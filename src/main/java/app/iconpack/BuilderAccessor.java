/*
 * Pairs an option builder with an int kind chosen by the creator; both stay fixed.
 */
package app.iconpack;

/** Reaches a builder's option of one enum. */
public final class BuilderAccessor {
    public final OptionBuilder builder;
    public final int kind;

    public BuilderAccessor(OptionBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }
}
