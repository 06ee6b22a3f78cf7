/*
 * Holds one maximum age, in milliseconds, fixed at construction.
 */
package app.iconpack;

/** How long a stored value stays fresh. */
public class ExpiryPolicy {
    public final long maxAgeMillis;

    public ExpiryPolicy(long maxAgeMillis) {
        this.maxAgeMillis = maxAgeMillis;
    }
}
