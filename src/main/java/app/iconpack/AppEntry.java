package app.iconpack;

public class AppEntry {
    public final ComponentKey componentKey;

    public AppEntry(ComponentKey componentKey) {
        this.componentKey = componentKey;
    }
}
