/*
 * One-method interface that hands out the click listener a view should use.
 */
package app.iconpack;

/** Holds what a view's tap runs. */
public interface ViewClickHost {
    android.view.View.OnClickListener getClickHandler();
}
