/*
 * Checks a string used as an intent. It is returned unchanged unless it contains a newline, in
 * which case EntityException is thrown.
 */
package app.iconpack;

import bitpit.launcher.util.exception.EntityException;

public final class IntentSeparatorCheck extends Lambda implements UnaryFunction {
    public static final IntentSeparatorCheck INSTANCE = new IntentSeparatorCheck();

    public IntentSeparatorCheck() {
        super(1);
    }

    @Override
    public final Object apply(Object obj) {
        String str = (String) obj;
        if (StringSearch.contains(str, "\n", false)) {
            throw new EntityException("intent contains separator");
        }
        return str;
    }
}
