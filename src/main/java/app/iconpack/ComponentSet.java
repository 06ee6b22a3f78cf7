/*
 * Immutable holder that groups four components, one of them a device state provider, so they can
 * be passed as one object; the constructor sets each field once and does no null checks.
 */
package app.iconpack;

public final class ComponentSet {
    public final FirstComponent first;
    public final SecondComponent second;
    public final DeviceStateProvider third;
    public final FourthComponent fourth;

    public ComponentSet(FirstComponent first, SecondComponent second, DeviceStateProvider third, FourthComponent fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
