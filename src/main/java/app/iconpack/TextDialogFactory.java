/*
 * Fills a dialog builder with one message and an OK button that has no listener, so tapping the
 * button runs nothing here.
 */
package app.iconpack;

/** A dialog of one text, with OK. */
public final class TextDialogFactory extends Lambda implements Function1 {
    private final CharSequence text;

    public TextDialogFactory(CharSequence text, int kind) {
        // Arity 1, matching the single builder argument that invoke takes.
        super(1);
        this.text = text;
    }

    @Override
    public Object invoke(Object builder) {
        DialogBuilder dialog = (DialogBuilder) builder;
        dialog.setMessage(text);
        dialog.addButton(dialog.getText(bitpit.launcher.R.string.button_okay), null, null);
        return kotlin.Unit.INSTANCE;
    }
}
