/*
 * One shared static list, which every FlagValue joins as it is built.
 */
package app.iconpack;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    /** Every flag, in the order they were made. */
    public static final List<FlagValue> allFlags = new ArrayList<>();
}
