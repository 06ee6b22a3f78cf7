/*
 * Marks a two-argument function as suspending; it adds no members.
 */
package app.iconpack;

public interface SuspendFunction2 extends Function2 {
}
