/*
 * Marker meaning "not supported". Every instance equals every other and shares one fixed hash
 * code, so the shared INSTANCE and freshly built copies work the same as map keys.
 */
package app.iconpack;

public final class NotSupportedMarker extends BaseMarker {
    public static final NotSupportedMarker INSTANCE = new NotSupportedMarker();

    public NotSupportedMarker() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof NotSupportedMarker)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 841803939;
    }

    @Override
    public final String toString() {
        return "NotSupported";
    }
}
