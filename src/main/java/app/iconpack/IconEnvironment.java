/*
 * Groups the context, the icon sink and three untyped dependencies for icon rendering. It only
 * stores them, and the last three may be null, as IconLabelRefresher passes them.
 */
package app.iconpack;

import android.content.Context;

/** What icons are rendered with. */
public class IconEnvironment {
    public final Context context;
    public final IconSink sink;
    public final Object iconRepo;
    public final Object fileStorage;
    public final Object deviceState;

    public IconEnvironment(Context context, IconSink sink, Object iconRepo, Object fileStorage, Object deviceState) {
        this.context = context;
        this.sink = sink;
        this.iconRepo = iconRepo;
        this.fileStorage = fileStorage;
        this.deviceState = deviceState;
    }
}
