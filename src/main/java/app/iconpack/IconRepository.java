package app.iconpack;

/** Gives items their labels and icons. */
public abstract class IconRepository {
}
