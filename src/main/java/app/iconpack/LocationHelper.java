package app.iconpack;

public final class LocationHelper {
    public final CurrentLocationListener listener;

    public LocationHelper(CurrentLocationListener listener) {
        this.listener = listener;
    }
}
