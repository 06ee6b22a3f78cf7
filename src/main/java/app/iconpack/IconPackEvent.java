package app.iconpack;

/** Something that happened to an icon pack; kind 8: it was not found. */
public class IconPackEvent {
    public final int kind;
    public final IconPackRef iconPack;

    public IconPackEvent(int kind, IconPackRef iconPack) {
        this.kind = kind;
        this.iconPack = iconPack;
    }
}
