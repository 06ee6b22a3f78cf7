package app.iconpack;

import android.widget.Checkable;

/** The icon assistant's switch: turns it on or off. */
public final class IconAssistantAction extends Lambda implements Function2 {
    private final IconPackController controller;

    public IconAssistantAction(Navigator navigator, IconPackController controller, ChipModel chipModel, int kind) {
        super(2);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        ((IconAssistantState) controller.state).setEnabled(((Checkable) view).isChecked());
        return kotlin.Unit.INSTANCE;
    }
}
