package app.iconpack;

/** What a compact shortcut row is made with. */
public class CompactItemFactory extends ItemFactory {
}
