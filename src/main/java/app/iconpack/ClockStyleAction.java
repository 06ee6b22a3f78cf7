/*
 * Binds a radio group of two clock styles: it checks the button of the current style, then reports
 * each later change to ClockStyleCallback as 0 or 1.
 */
package app.iconpack;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import bitpit.launcher.R;

/** Binds the clock style dialog: the current style checked; a tap chooses one and closes the dialog. */
public final class ClockStyleAction extends Lambda implements Function1 {
    public static final String KEY = "bitpit.launcher.key.CLOCK_STYLE";
    /**
     * The index is the style number, so current must be 0 or 1 or the lookup below throws.
     */
    private static final int[] STYLES = {R.id.clock_style_0, R.id.clock_style_1};
    private final int current;
    private final ClockStyleCallback callback;

    public ClockStyleAction(int current, ClockStyleCallback callback, DialogBuilder builder) {
        super(1);
        this.current = current;
        this.callback = callback;
    }

    @Override
    public Object invoke(Object view) {
        RadioGroup group = (RadioGroup) view;
        ((RadioButton) group.findViewById(STYLES[current])).setChecked(true);
        // Attached after the initial check, so marking the current style is not reported back; any
        // id other than the first button counts as style 1.
        group.setOnCheckedChangeListener((g, id) -> callback.onStyleSelected(id == STYLES[0] ? 0 : 1));
        return kotlin.Unit.INSTANCE;
    }
}
