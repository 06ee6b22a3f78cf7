/*
 * Divides the process uid by 100000, so uid 1010123 gives 10.
 */
package app.iconpack;

public class Owner {
    /** The serial number of the user that the app runs as. */
    public final long userId = android.os.Process.myUid() / 100000;
}
