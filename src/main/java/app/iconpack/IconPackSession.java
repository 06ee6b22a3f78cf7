package app.iconpack;

public class IconPackSession {
}
