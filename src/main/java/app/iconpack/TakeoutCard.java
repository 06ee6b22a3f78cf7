/*
 * Holds one request state as a plain Object reference.
 */
package app.iconpack;

/** The data request's card: the request it declines. */
public class TakeoutCard {
    public final Object state;

    public TakeoutCard(TakeoutRequestState state) {
        this.state = state;
    }
}
