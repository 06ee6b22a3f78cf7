/*
 * Gives each factory its own new ItemResources, ItemActions and ItemEnvironment, created with the
 * factory and, being final, never replaced.
 */
package app.iconpack;

/** What a shortcut row is made with. */
public class ItemFactory {
    public final ItemResources resources = new ItemResources();
    public final ItemActions actions = new ItemActions();
    public final ItemEnvironment environment = new ItemEnvironment();
}
