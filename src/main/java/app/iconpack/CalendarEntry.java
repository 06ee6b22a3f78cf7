/*
 * Immutable record of four values; order is a boxed Integer and may be null, unlike the primitive
 * id.
 */
package app.iconpack;

/** A calendar as the filter lists it: its account (name), its own name (label), its colour (order) and id. */
public class CalendarEntry {
    public final String name;
    public final String label;
    public final Integer order;
    public final long id;

    public CalendarEntry(String name, String label, Integer order, long id) {
        this.name = name;
        this.label = label;
        this.order = order;
        this.id = id;
    }
}
