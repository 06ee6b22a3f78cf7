/*
 * Interface through which a tip is checked against an action and then shown, giving back a result.
 */
package app.iconpack;

/** A tip that the launcher can show for an action. */
public interface Tip {
    TipResult show(TipAction action, TipContent content);

    boolean isEligible(TipAction action);
}
