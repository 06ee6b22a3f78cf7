package app.iconpack;

/** A calendar: its colour, id, name and account. */
public class CalendarInfo {
    public final int color;
    public final long id;
    public final String name;
    public final String account;

    public CalendarInfo(int color, long id, String name, String account) {
        this.color = color;
        this.id = id;
        this.name = name;
        this.account = account;
    }
}
