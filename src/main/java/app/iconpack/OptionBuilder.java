/*
 * The LinkedHashMap keeps options in the order their enum values were first put.
 */
package app.iconpack;

/** Builds options of an enum's values. */
public class OptionBuilder {
    public final java.util.Map<Enum, Object> options = new java.util.LinkedHashMap<>();
}
