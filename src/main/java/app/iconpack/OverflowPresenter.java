/*
 * Declares one query, answered by implementers, of whether the overflow is showing.
 */
package app.iconpack;

public interface OverflowPresenter {
    boolean isOverflowShowing();
}
