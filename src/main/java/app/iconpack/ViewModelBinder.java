/*
 * Exposes the item state it was built with as a final public field.
 */
package app.iconpack;

public class ViewModelBinder {
    public final ItemState itemState;

    public ViewModelBinder(ViewHost viewHost, UiState uiState, PackChangeListener packChangeListener, ObserverRegistry observerRegistry, Navigator navigator, ItemState itemState) {
        this.itemState = itemState;
    }
}
