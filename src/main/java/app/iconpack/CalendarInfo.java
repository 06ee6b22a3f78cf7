/*
 * The int colour is autoboxed into the Integer order, so entries built here never have a null
 * order.
 */
package app.iconpack;

/** A calendar as read: its colour, id, name and account. */
public class CalendarInfo extends CalendarEntry {
    public CalendarInfo(int color, long id, String name, String account) {
        super(account, name, color, id);
    }
}
