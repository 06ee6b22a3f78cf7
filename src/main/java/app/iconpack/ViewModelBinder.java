package app.iconpack;

public class ViewModelBinder {
    public ViewModelBinder(ViewHost viewHost, UiState uiState, PackChangeListener packChangeListener, ObserverRegistry observerRegistry, Navigator navigator, ItemState itemState) {
    }
}
