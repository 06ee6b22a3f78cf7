/*
 * Abstract base whose constructor takes an integer arity.
 */
package app.iconpack;

public abstract class xZWus4ig0Jnm3eKgCdMBt1pf {
    public xZWus4ig0Jnm3eKgCdMBt1pf(int arity) {
    }
}
