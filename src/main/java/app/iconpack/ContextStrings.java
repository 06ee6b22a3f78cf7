package app.iconpack;

/** Texts from resources, as AndroidUtils gets them. */
public abstract class ContextStrings extends AndroidUtils {
}
