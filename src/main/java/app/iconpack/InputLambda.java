/*
 * Acts both as a dialog's three-argument confirm callback and as an input handler. Confirming
 * reads the field's text and hands it to the tester as a link, and bindItem copies the current
 * text into the dialog's builder.
 */
package app.iconpack;

import android.widget.EditText;

/** A text field's confirm: 2 hands the typed link to the tester. */
public final class InputLambda extends Lambda implements TriFunction, InputHandler {
    private final AppLinkTester tester;

    public InputLambda(int kind, AppLinkTester tester) {
        super(3);
        this.tester = tester;
    }

    @Override
    public Object invoke(Object dialog, Object layout, Object field) {
        // Only the third argument is read, and it must be an EditText. Its text is trimmed at both
        // ends before testing, so " x " is tested as "x". The tester's result is returned as it
        // is.
        return tester.testLink(((EditText) field).getText().toString().trim());
    }

    /** The text typed so far is kept with the dialog, so that it shows again if the dialog is made anew. */
    @Override
    public void bindItem(DialogHolder holder, CharSequence text, com.google.android.material.textfield.TextInputLayout layout, EditText edit) {
        holder.dialog.builder.inputText = text.toString();
    }
}
