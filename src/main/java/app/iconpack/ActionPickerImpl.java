/*
 * Holds a PickCallback that is told which ContextAction was picked; the picker keeps no other
 * state, so the callback is the only way a pick leaves it.
 */
package app.iconpack;

/** Offers actions to pick from, and tells its callback the one picked. */
public class ActionPickerImpl implements ActionPicker {
    public final PickCallback callback;

    public ActionPickerImpl(PickCallback callback) {
        this.callback = callback;
    }

    /** Told of the action picked. */
    public interface PickCallback {
        void onPicked(ContextAction action);
    }
}
