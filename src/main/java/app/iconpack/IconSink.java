package app.iconpack;

/** Where rendered icons go. */
public class IconSink {
}
