/*
 * Holds a list of pricing periods, kept as the reference given.
 */
package app.iconpack;

import java.util.List;

public final class PricingPhases {
    public final List<Period> periods;

    public PricingPhases(List<Period> periods) {
        this.periods = periods;
    }
}
