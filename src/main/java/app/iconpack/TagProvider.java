package app.iconpack;

import android.content.Context;

public class TagProvider {
    public TagProvider(Context context, ContextualProvider contextualProvider) {
    }
}
