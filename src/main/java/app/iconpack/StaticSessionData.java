/*
 * Immutable holder for app, OS and device session data, with field-wise equality, a combined hash
 * and a readable string.
 */
package app.iconpack;

public final class StaticSessionData {
    public final SessionAppData appData;
    public final SessionOsData osData;
    public final SessionDeviceData deviceData;

    public StaticSessionData(SessionAppData appData, SessionOsData osData, SessionDeviceData deviceData) {
        this.appData = appData;
        this.osData = osData;
        this.deviceData = deviceData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any other type, including null, compares unequal.
        if (!(o instanceof StaticSessionData)) {
            return false;
        }
        StaticSessionData other = (StaticSessionData) o;
        // Fields are expected to be non-null: a null appData, osData or deviceData in this object
        // makes equals and hashCode throw.
        if (!this.appData.equals(other.appData)) {
            return false;
        }
        if (!this.osData.equals(other.osData)) {
            return false;
        }
        return this.deviceData.equals(other.deviceData);
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed into a running value that is multiplied by 1000003 between
        // steps, so order matters: swapping the osData and deviceData hashes generally changes the
        // result, and int overflow wraps.
        return ((this.appData.hashCode() ^ 1000003) * 1000003 ^ this.osData.hashCode()) * 1000003 ^ this.deviceData.hashCode();
    }

    @Override
    public final String toString() {
        return "StaticSessionData{appData=" + this.appData + ", osData=" + this.osData + ", deviceData=" + this.deviceData + "}";
    }
}
