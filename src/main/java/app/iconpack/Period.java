/*
 * Holds four values fixed at construction; it has no equals of its own, so two Periods with the
 * same values are still different objects.
 */
package app.iconpack;

/** One pricing phase of an offer: its ISO-8601 length, price, recurrence mode and cycle count. */
public final class Period {
    public final String text;
    public final long count;
    public final int unit;
    public final int multiplier;

    public Period(String text, long count, int unit, int multiplier) {
        this.text = text;
        this.count = count;
        this.unit = unit;
        this.multiplier = multiplier;
    }
}
