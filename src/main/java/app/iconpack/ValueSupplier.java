/*
 * Single-method interface that returns an untyped value on each get call.
 */
package app.iconpack;

public interface ValueSupplier {
    Object get();
}
