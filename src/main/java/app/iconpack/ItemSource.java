/*
 * Declares one resolve call that takes five objects, two flags and a continuation step.
 */
package app.iconpack;

public interface ItemSource {
    Object resolve(Object first, Object second, Object third, Object fourth, Object fifth, boolean sixth, boolean seventh, ContinuationStep continuation);
}
