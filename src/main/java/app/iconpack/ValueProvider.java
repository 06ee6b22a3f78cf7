/*
 * Single-method interface whose createFactory returns an untyped object.
 */
package app.iconpack;

public interface ValueProvider {
    Object createFactory();
}
