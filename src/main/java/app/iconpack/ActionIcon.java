/*
 * Wraps one drawable resource id; AppDialog reads res for titles and row images.
 */
package app.iconpack;

/** A row's icon: a drawable resource. */
public class ActionIcon {
    public final int res;

    public ActionIcon(int res) {
        this.res = res;
    }
}
