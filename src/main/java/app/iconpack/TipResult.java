/*
 * Carries the dialog that showing a tip produced, fixed at construction.
 */
package app.iconpack;

/** What showing a tip did: the dialog it showed, if any. */
public class TipResult {
    public final AppDialog dialog;

    public TipResult(AppDialog dialog) {
        this.dialog = dialog;
    }
}
