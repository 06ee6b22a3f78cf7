/*
 * A two-argument callback for a customize choice. It ignores the dialog and view it receives,
 * stores its enum under the style code, and then redraws the picker.
 */
package app.iconpack;

/** A customize choice tapped: the style takes the value and the preview is drawn again. */
public final class SelectAction extends Lambda implements Function2 {
    private final Enum value;
    private final StyleSource source;
    private final PickerCallback picker;
    private final int code;

    public SelectAction(Enum value, StyleSource source, ConfigBuilder builder, PickerCallback picker, int code) {
        super(2);
        this.value = value;
        this.source = source;
        this.picker = picker;
        this.code = code;
    }

    @Override
    public Object invoke(Object dialog, Object view) {
        // The value is stored before the redraw so the preview reads it.
        source.set(code, value);
        picker.redraw();
        return kotlin.Unit.INSTANCE;
    }
}
