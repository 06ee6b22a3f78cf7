/*
 * An empty final type with no state or behaviour.
 */
package app.iconpack;

public final class ThirdHolder {
}
