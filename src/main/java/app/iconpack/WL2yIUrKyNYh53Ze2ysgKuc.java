/*
 * Declares one method that takes a ResumableCall and returns an untyped result.
 */
package app.iconpack;

public interface WL2yIUrKyNYh53Ze2ysgKuc {
    Object Y7cxo6sx9hhCg7cRV6fR6084AIQVj(ResumableCall call);
}
