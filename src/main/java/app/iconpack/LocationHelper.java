/*
 * Serves as the container's LocationSource, and clears the stored weather location from the
 * SharedPreferences that Modules registers.
 */
package app.iconpack;

/** Finds the device's location for the weather, and forgets the one stored. */
public final class LocationHelper implements LocationSource {
    public static final String KEY = "bitpit.launcher.key.WEATHER_LOCATION";
    public final CurrentLocationListener listener;

    public LocationHelper(CurrentLocationListener listener) {
        this.listener = listener;
    }

    /** The stored location goes: its name and its coordinates. */
    public void clear() {
        // One editor removes the name and both coordinates together, and apply writes them in the
        // background.
        DependencyContainers.current().get(android.content.SharedPreferences.class).edit().remove(KEY).remove(WeatherLocation.KEY_LATITUDE)
                .remove(WeatherLocation.KEY_LONGITUDE).apply();
    }
}
