/*
 * Holds the menu provider for one entry.
 */
package app.iconpack;

public class MenuProviderEntry {
    public final MenuProvider provider;

    public MenuProviderEntry(MenuProvider provider) {
        this.provider = provider;
    }
}
