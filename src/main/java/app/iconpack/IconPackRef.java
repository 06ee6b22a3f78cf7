package app.iconpack;

public class IconPackRef {
    public final String packageName;

    public IconPackRef(String packageName) {
        this.packageName = packageName;
    }
}
