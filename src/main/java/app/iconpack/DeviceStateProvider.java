/*
 * Has no members, so its instances carry no state.
 */
package app.iconpack;

public class DeviceStateProvider {
}
