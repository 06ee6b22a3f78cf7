/*
 * A DisplayInfo that also carries an icon density, fixed when it is built.
 */
package app.iconpack;

public class DeviceDisplayInfo extends DisplayInfo {
    public final int iconDensity;

    public DeviceDisplayInfo(int iconDensity) {
        this.iconDensity = iconDensity;
    }
}
