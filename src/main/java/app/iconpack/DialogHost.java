/*
 * An AlertBuilder subclass that only passes its context to the superclass.
 */
package app.iconpack;

import android.content.Context;

public class DialogHost extends AlertBuilder {
    public DialogHost(Context context) {
        super(context);
    }
}
