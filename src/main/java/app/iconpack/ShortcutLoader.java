package app.iconpack;

public class ShortcutLoader {
}
