package app.iconpack;

import android.widget.EditText;

/** A text field's confirm: 2 hands the typed link to the tester. */
public final class InputLambda extends Lambda implements TriFunction {
    private final AppLinkTester tester;

    public InputLambda(int kind, AppLinkTester tester) {
        super(3);
        this.tester = tester;
    }

    @Override
    public Object invoke(Object dialog, Object layout, Object field) {
        return tester.testLink(((EditText) field).getText().toString().trim());
    }
}
