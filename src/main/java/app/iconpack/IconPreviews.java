package app.iconpack;

/** The tile previews of the icon sheets, as CompatUtils shows them. */
public abstract class IconPreviews extends CompatUtils {
}
