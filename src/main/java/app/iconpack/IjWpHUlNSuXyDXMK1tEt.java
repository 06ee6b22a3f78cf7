/*
 * An interface that declares no members of its own.
 */
package app.iconpack;

public interface IjWpHUlNSuXyDXMK1tEt {
}
