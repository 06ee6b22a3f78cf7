/*
 * One-argument callback whose label chooses which enum to register. For label 0 it walks every
 * OptionType, for label 1 every OptionCategory, and for any other label every ThemeOption. For
 * each constant it calls OptionHandler.register with the handler, the received builder and a new
 * BuilderAccessor tagged with the same label. invoke casts its argument to OptionBuilder and
 * returns Unit.
 */
package app.iconpack;

import kotlin.Unit;

public final class EnumDispatchLambda extends Lambda implements Callback {
    public final int label;

    public final OptionHandler handler;

    public EnumDispatchLambda(OptionHandler handler, int label) {
        // Declares arity 1, matching the single argument that invoke accepts.
        super(1);
        this.label = label;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        // All three branches do the same thing; the real choice by label happens inside apply.
        switch (label) {
            case 0:
                apply((OptionBuilder) o);
                return unit;
            case 1:
                apply((OptionBuilder) o);
                return unit;
            default:
                apply((OptionBuilder) o);
                return unit;
        }
    }

    public final void apply(OptionBuilder builder) {
        switch (label) {
            case 0: {
                OptionType[] types = OptionType.values();
                int length = types.length;

                for (int index = 0; index < length; ++index) {
                    OptionType type = types[index];
                    // A separate accessor is created for each constant, all wrapping the same
                    // builder.
                    OptionHandler.register(handler, builder, type, new BuilderAccessor(builder, 0));
                }

                return;
            }
            case 1: {
                OptionCategory[] types = OptionCategory.values();
                int length = types.length;

                for (int index = 0; index < length; ++index) {
                    OptionCategory type = types[index];
                    OptionHandler.register(handler, builder, type, new BuilderAccessor(builder, 1));
                }

                return;
            }
            // Any label other than 0 or 1 lands here; for example, label 5 registers the
            // ThemeOption constants.
            default: {
                ThemeOption[] themes = ThemeOption.values();
                int length = themes.length;

                for (int index = 0; index < length; ++index) {
                    ThemeOption theme = themes[index];
                    OptionHandler.register(handler, builder, theme, new BuilderAccessor(builder, 2));
                }

                return;
            }
        }
    }
}
