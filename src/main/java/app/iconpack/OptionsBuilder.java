package app.iconpack;

import android.content.Context;

/** The one kind of dialog content that the manager makes: each builder name is this one builder. */
public class OptionsBuilder extends ChoiceDialogBuilder {
    public OptionsBuilder(Context context) {
        super(context);
    }
}
