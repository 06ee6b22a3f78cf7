/*
 * Holds the sheet's target and a flag that is public and non-final, so it can be cleared after the
 * on-show block runs.
 */
package app.iconpack;

/** An options sheet's behaviour: its target, and whether its on-show block is still to run. */
public class SheetBehavior extends HostBehavior {
    public final OptionsTarget target;
    public boolean pendingOnShow;

    public SheetBehavior(OptionsTarget target, boolean pendingOnShow) {
        this.target = target;
        this.pendingOnShow = pendingOnShow;
    }
}
