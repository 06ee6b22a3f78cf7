/*
 * Carries one checked state, fixed when the event is created.
 */
package app.iconpack;

public class ToggleEvent {
    public final boolean checked;

    public ToggleEvent(boolean checked) {
        this.checked = checked;
    }
}
