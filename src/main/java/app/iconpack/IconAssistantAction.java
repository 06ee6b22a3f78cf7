/*
 * Handles the icon assistant's switch. A checked view turns the assistant on through the
 * controller's state. An unchecked view gets a fresh IconAssistant, built over the controller's
 * prefs and the current container's icon store, and the off action runs in a new coroutine
 * launched on a MainScope.
 */
package app.iconpack;

import android.widget.Checkable;

/** The icon assistant's switch: turns it on; off, it also drops a system pack that the assistant chose. */
public final class IconAssistantAction extends Lambda implements Function2 {
    private final IconPackController controller;

    public IconAssistantAction(Navigator navigator, IconPackController controller, ChipModel chipModel, int kind) {
        super(2);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // The view must be a Checkable, or this cast throws ClassCastException.
        if (((Checkable) view).isChecked()) {
            ((IconAssistantState) controller.state).setEnabled(true);
        } else {
            ActionLambda2 off = new ActionLambda2(new IconAssistant(controller.prefs, IconPackRepository.iconStore(DependencyContainers.current())), null, 0);
            Coroutines.launch(kotlinx.coroutines.CoroutineScopeKt.MainScope(), null,
                    (kotlin.jvm.functions.Function2<Object, Object, Object>) (scope, continuation) -> off.invoke(dialog, view, continuation), 3);
        }
        // The result is always Unit, so the caller learns nothing of which branch ran.
        return kotlin.Unit.INSTANCE;
    }
}
