package app.iconpack;

public class GestureHandler {
    /**
     * Constructor takes options and UI state; the class holds no fields or methods.
     */
    public GestureHandler(CoinFlipOptions coinFlipOptions, UiState uiState) {
    }
}
