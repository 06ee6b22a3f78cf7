/*
 * Builds an OptionItem with a fresh id from the shared counter. Its texts come from the given
 * strings or, when those are null, from the context's resources.
 */
package app.iconpack;

import android.content.Context;

/** Makes option rows, their texts from their resources unless given. */
public class OptionFactory {
    private final Context context;

    public OptionFactory(Context context) {
        this.context = context;
    }

    public static OptionItem createOption(OptionFactory factory, OptionId id, int iconRes, int titleRes, CharSequence title, int descriptionRes,
            CharSequence description, Object tag, int mask) {
        OptionItem item = new OptionItem(id, OptionIdGenerator.nextId.getAndIncrement(), OptionViewType.DVT_OPTION);
        item.iconRes = iconRes;
        item.title = title != null ? title : factory.context.getText(titleRes);
        // A null description with descriptionRes 0 stays null, so resource 0 is never looked up. A
        // given description wins over any resource.
        item.description = description != null || descriptionRes == 0 ? description : factory.context.getText(descriptionRes);
        return item;
    }
}
