/*
 * Owns one JsonConfiguration, made with the owner and never swapped, though its flag stays
 * mutable.
 */
package app.iconpack;

public class JsonSettingsOwner {
    public final JsonConfiguration configuration = new JsonConfiguration();
}
