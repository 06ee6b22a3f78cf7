/*
 * Running it casts the stored tip to Tip and shows it with ACCEPT_INVITE and a TipContent that
 * carries only the current container's AppCoroutineScope, with its other two values null.
 */
package app.iconpack;

/** A tip's action: a runnable that shows the tip on its card, and the action named ACCEPT_INVITE. */
public final class TipAction implements Runnable {
    public static final TipAction ACCEPT_INVITE = new TipAction(null, null, 1);
    public final Object tip;
    public final TipCard card;

    public TipAction(Object tip, TipCard card, int kind) {
        this.tip = tip;
        this.card = card;
    }

    /** Shows the tip as its invite's acceptance. */
    @Override
    public void run() {
        ((Tip) tip).show(ACCEPT_INVITE, new TipContent(DependencyContainers.current().get(AppCoroutineScope.class), null, null));
    }
}
