/*
 * An empty class with no fields or methods.
 */
package app.iconpack;

public class SettingsSync {
}
