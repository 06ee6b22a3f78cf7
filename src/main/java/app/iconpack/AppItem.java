package app.iconpack;

/** An app on the launcher, by its key. */
public class AppItem {
    public final AppKey key;

    public AppItem(AppKey key) {
        this.key = key;
    }
}
