package app.iconpack;

/** Something that hosts the app's components. */
public interface ComponentHost {
}
