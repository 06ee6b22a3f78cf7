/*
 * Holds an offer's tag list and pricing phases as given, without copying the list.
 */
package app.iconpack;

import java.util.ArrayList;

/** An offer of a subscription: its tags and pricing phases. */
public final class Subscription {
    public final ArrayList<String> tags;
    public final PricingPhases pricing;

    public Subscription(ArrayList<String> tags, PricingPhases pricing) {
        this.tags = tags;
        this.pricing = pricing;
    }
}
